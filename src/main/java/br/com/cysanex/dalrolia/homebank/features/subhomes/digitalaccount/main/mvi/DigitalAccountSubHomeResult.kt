/*
 * Sealed results for the digital account sub-home: idle, or opening the dialer with a phone
 * number.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.mvi

sealed class DigitalAccountSubHomeResult {
    object Idle: DigitalAccountSubHomeResult()
    data class OnShowDialer(val phoneNumber: String): DigitalAccountSubHomeResult()
}
