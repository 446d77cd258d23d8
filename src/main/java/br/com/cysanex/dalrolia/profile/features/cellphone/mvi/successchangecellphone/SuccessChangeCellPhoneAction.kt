/*
 * Sealed set of three singleton actions, so a when over them can omit else.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone

sealed class SuccessChangeCellPhoneAction {
    object Cancel: SuccessChangeCellPhoneAction()
    object Confirm: SuccessChangeCellPhoneAction()
    object Dismiss: SuccessChangeCellPhoneAction()
}
