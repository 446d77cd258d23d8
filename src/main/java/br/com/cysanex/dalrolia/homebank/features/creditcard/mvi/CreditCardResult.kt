/*
 * Closed set of credit card outcomes: idle, open the dialer with a number, or dismissed.
 */
package br.com.cysanex.dalrolia.homebank.features.creditcard.mvi

sealed class CreditCardResult {
    object Idle : CreditCardResult()
    data class OnShowDialer(val phoneNumber: String) : CreditCardResult()
    object Dismissed : CreditCardResult()
}
