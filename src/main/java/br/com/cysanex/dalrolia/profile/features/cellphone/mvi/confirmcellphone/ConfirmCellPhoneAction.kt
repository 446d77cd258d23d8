/*
 * Closed set of actions where only Init carries data.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone

sealed class ConfirmCellPhoneAction {
    object Empty : ConfirmCellPhoneAction()
    object Idle : ConfirmCellPhoneAction()
    object Other : ConfirmCellPhoneAction()
    /**
     * As a data class, two Inits with the same code compare equal.
     */
    data class Init(val authorizationCode: String) : ConfirmCellPhoneAction()
}
