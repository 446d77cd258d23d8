package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.mvi

/**
 * Results of the card status block: open the chat, open the call-center sheet, dial a number.
 */
sealed class CreditCardStatusResult {
    data object OpenChat : CreditCardStatusResult()
    data object OpenCallCenter : CreditCardStatusResult()
    data class OnShowDialer(val phoneNumber: String) : CreditCardStatusResult()
}
