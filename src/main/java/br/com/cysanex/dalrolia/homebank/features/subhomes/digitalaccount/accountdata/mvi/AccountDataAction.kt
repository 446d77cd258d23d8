/*
 * Defines four click actions as a sealed hierarchy, so a `when` over AccountDataAction can cover
 * every case without an else branch. Each action is a stateless singleton object that overrides
 * equals, hashCode and toString with fixed bodies.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi

sealed class AccountDataAction {
    object BackClick : AccountDataAction() {
        /**
         * The type check matches only this single object instance, so equals behaves like
         * identity, and the constant hashCode stays consistent with it.
         */
        override fun equals(other: Any?): Boolean = this === other || other is BackClick
        override fun hashCode(): Int = -1009392815
        override fun toString(): String = "\u30a4\u30eb"
    }

    object ChangePasswordClick : AccountDataAction() {
        override fun equals(other: Any?): Boolean = this === other || other is ChangePasswordClick
        override fun hashCode(): Int = 2101290951
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }

    object CheckRatesClick : AccountDataAction() {
        override fun equals(other: Any?): Boolean = this === other || other is CheckRatesClick
        override fun hashCode(): Int = 1397131807
        override fun toString(): String = "\u307e\u305f\u306f"
    }

    object CopyAccountDataClick : AccountDataAction() {
        override fun equals(other: Any?): Boolean = this === other || other is CopyAccountDataClick
        override fun hashCode(): Int = -326135324
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }
}
