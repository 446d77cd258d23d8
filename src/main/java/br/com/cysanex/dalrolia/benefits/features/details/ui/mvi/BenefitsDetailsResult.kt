/*
 * Closed set of outcomes for a benefits-details screen. Each outcome without data is a singleton
 * object whose equals checks only the type and whose hashCode is a fixed constant, while a
 * redirect carries its target URL.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui.mvi

sealed class BenefitsDetailsResult {

    object NavigateBack : BenefitsDetailsResult() {
        /**
         * Equality by type pairs with the constant hashCode, so equal values always hash alike.
         */
        override fun equals(other: Any?) = other is NavigateBack
        override fun hashCode() = 640932079
        override fun toString() = "ロレム"
    }

    /**
     * Data class equality compares url, so two redirects to the same URL are equal.
     */
    data class OnRedirectUserToLink(val url: String) : BenefitsDetailsResult()

    object ShowOffersWorkInProgress : BenefitsDetailsResult() {
        override fun equals(other: Any?) = other is ShowOffersWorkInProgress
        override fun hashCode() = 1389921040
        override fun toString() = "ジェフェ"
    }

    object ShowShoppingWorkInProgress : BenefitsDetailsResult() {
        override fun equals(other: Any?) = other is ShowShoppingWorkInProgress
        override fun hashCode() = -294614303
        override fun toString() = "ジョアイスク"
    }

    object CloseCardBenefits : BenefitsDetailsResult() {
        override fun equals(other: Any?) = other is CloseCardBenefits
        override fun hashCode() = 685243799
        override fun toString() = "CloseCardBenefits"
    }
}
