/*
 * Closed set of outcomes: a dismissal, or a request to open the dialer with a phone number.
 */
package br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi

sealed class DigitalAccountResult {
    object Dismissed : DigitalAccountResult()
    data class OnShowDialer(val phoneNumber: String) : DigitalAccountResult()
}
