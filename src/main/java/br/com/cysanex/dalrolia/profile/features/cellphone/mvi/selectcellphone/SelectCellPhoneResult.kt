/*
 * Sealed set of three singleton results; every case is an object, so all compare by identity.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone

sealed class SelectCellPhoneResult {
    object Back : SelectCellPhoneResult()
    object EditCellPhone : SelectCellPhoneResult()
    object ShowNotPossibleChangeThisData : SelectCellPhoneResult()
}
