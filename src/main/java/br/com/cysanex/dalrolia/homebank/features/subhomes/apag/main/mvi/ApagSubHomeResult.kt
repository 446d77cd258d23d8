/*
 * Sub-home results: the Idle singleton, or OnShowDialer carrying the phone number to dial.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.mvi

sealed class ApagSubHomeResult {
    object Idle : ApagSubHomeResult()
    data class OnShowDialer(
        val phoneNumber: String
    ) : ApagSubHomeResult()

}
