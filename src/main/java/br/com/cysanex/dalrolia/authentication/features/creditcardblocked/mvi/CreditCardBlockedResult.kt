/*
 * Closed set of outcomes for that screen; only the two phone results carry data, a phone string.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi

sealed class CreditCardBlockedResult {
    data class OnPhoneCapitalsClick(val phone: String) : CreditCardBlockedResult()
    data class OnPhoneOthersClick(val phone: String) : CreditCardBlockedResult()
    object GoBack : CreditCardBlockedResult()
    object OnCallClick : CreditCardBlockedResult()
}
