package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.mvi

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

/**
 * Actions of the card status block of the credit card sub-home.
 */
sealed class CreditCardStatusAction {
    data object DismissError : CreditCardStatusAction()
    data object UnblockCardClick : CreditCardStatusAction()
    data class BlockedActionClick(val notification: Notification?) : CreditCardStatusAction()
    data class PhoneCapitalsClick(val phoneCapitals: String) : CreditCardStatusAction()
    data class PhoneOthersClick(val phoneOthers: String) : CreditCardStatusAction()
}
