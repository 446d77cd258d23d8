/*
 * Immutable state of two strings, both empty by default; the data class copy yields changed
 * states.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone

data class SuccessChangeCellPhoneViewState(
    val cardNumber: String = "",
    val cellPhoneNumber: String = ""
)
