/*
 * Sealed pair of singleton outcomes, Ok or Failed; covering both makes a when exhaustive.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone

sealed class SuccessChangeCellPhoneResult {
    object Ok: SuccessChangeCellPhoneResult()
    object Failed: SuccessChangeCellPhoneResult()
}
