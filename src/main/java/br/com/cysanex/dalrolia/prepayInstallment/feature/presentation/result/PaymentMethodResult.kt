/*
 * Closed set of outcomes: content copied or shared, each carrying its string, or one of two
 * fallback singletons.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result

sealed interface PaymentMethodResult {
    data class OnContentCopied(val content: String) : PaymentMethodResult
    data class OnContentShared(val content: String) : PaymentMethodResult

    object FirstFallbackResult: PaymentMethodResult {
        /**
         * Equality matches any instance of the type; the fixed hash code below stays consistent
         * with it.
         */
        override fun equals(other: Any?): Boolean = this === other || other is FirstFallbackResult
        override fun hashCode(): Int = -1567260670
        override fun toString(): String = "ロレム"
    }
    object SecondFallbackResult: PaymentMethodResult {
        override fun equals(other: Any?): Boolean = this === other || other is SecondFallbackResult
        override fun hashCode(): Int = 447920971
        override fun toString(): String = "ジョアイスク"
    }
}
