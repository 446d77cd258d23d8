/*
 * Declares a closed set of actions: singleton objects for events without data, and data classes
 * carrying a nullable notification or a phone string.
 */
package br.com.cysanex.dalrolia.homebank.features.creditcard.mvi

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

sealed class CreditCardAction {
    object InitialAction : CreditCardAction()
    object RefreshAction : CreditCardAction()
    object ToggleAction : CreditCardAction()
    object ResetAction : CreditCardAction()
    object ViewAction : CreditCardAction()
    /**
     * The notification may be null, and as a data class, two clicks with equal notifications are
     * equal actions.
     */
    data class BlockedActionClick(val notification: Notification?) : CreditCardAction()
    data class PhoneOthersClick(val phoneOthers: String) : CreditCardAction()
    data class PhoneCapitalsClick(val phoneCapitals: String) : CreditCardAction()
    object SubmitAction : CreditCardAction()
}
