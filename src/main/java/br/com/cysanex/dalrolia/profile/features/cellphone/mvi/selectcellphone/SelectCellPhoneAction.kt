/*
 * Sealed set of actions for selecting a cellphone; Init is the only case that carries data.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone

sealed class SelectCellPhoneAction {
    object BackAction : SelectCellPhoneAction()
    object RetryAction : SelectCellPhoneAction()

    /**
     * Carries the card and account registration-data loading exceptions; either one may be null.
     */
    data class Init(
        val cardRegistrationDataLoadingException: Exception?,
        val accountRegistrationDataLoadingException: Exception?,
    ) : SelectCellPhoneAction()

    object ConfirmAction : SelectCellPhoneAction()
    object DismissAction : SelectCellPhoneAction()
    object CancelAction : SelectCellPhoneAction()
}
