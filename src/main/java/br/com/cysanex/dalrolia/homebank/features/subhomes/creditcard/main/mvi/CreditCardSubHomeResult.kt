/*
 * Closed set of outcomes the credit card sub-home reports outward.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi

sealed class CreditCardSubHomeResult {

    object OnBack : CreditCardSubHomeResult()
    object OnShowChat : CreditCardSubHomeResult()
    /**
     * The only case carrying a payload.
     */
    data class OnShowDialer(val phoneNumber: String) : CreditCardSubHomeResult()
}
