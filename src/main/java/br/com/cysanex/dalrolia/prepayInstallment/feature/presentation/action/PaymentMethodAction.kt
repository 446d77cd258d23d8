/*
 * Defines the closed set of user actions on a payment-method screen: one variant carries the
 * chosen payment option, two carry text to share or copy, and three are argument-free singletons,
 * so a `when` over them can be exhaustive.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PaymentOptionItem

sealed interface PaymentMethodAction{

    data class PaymentOptionSelected(val paymentOption: PaymentOptionItem) : PaymentMethodAction

    /**
     * Equality is by type rather than identity, and the fixed hash keeps equal instances hashing
     * alike.
     */
    object RetryAction : PaymentMethodAction {
        override fun equals(other: Any?): Boolean = other is RetryAction

        override fun hashCode(): Int = 213692288

        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }

    object ConfirmAction : PaymentMethodAction {
        override fun equals(other: Any?): Boolean = other is ConfirmAction

        override fun hashCode(): Int = -972400692

        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }

    object DismissAction : PaymentMethodAction {
        override fun equals(other: Any?): Boolean = other is DismissAction

        override fun hashCode(): Int = -1396100217

        override fun toString(): String = "\u30a4\u30eb"
    }

    /**
     * The content is passed through unchecked, so an empty string is accepted.
     */
    data class Share(val content:String) : PaymentMethodAction

    data class CopyToClipboard(val content:String) : PaymentMethodAction
}
