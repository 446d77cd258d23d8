/*
 * Closed set of actions the blocked-card screen can send; because the class is sealed, a when over
 * it can be exhaustive without an else branch.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

sealed class CreditCardBlockedAction {
    /**
     * The only action with a payload: the Notification the footer button acts on.
     */
    data class ClickFooterButton(val notification: Notification) : CreditCardBlockedAction()
    object GetScreenData : CreditCardBlockedAction()
    object AttemptToGoBack : CreditCardBlockedAction()
    object LogoutUser : CreditCardBlockedAction()
    object ClickReadMore : CreditCardBlockedAction()
    object OnPhoneCapitalsClick : CreditCardBlockedAction()
    object OnPhoneOthersClick : CreditCardBlockedAction()
    object TrackLastParamValue : CreditCardBlockedAction()
}
