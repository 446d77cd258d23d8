package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.mvi

/**
 * Actions of the digital account sub-home and its header.
 */
sealed class DigitalAccountSubHomeAction {
    data class PopulateAccountBalance(val accountBalance: String, val blockedBalance: String) : DigitalAccountSubHomeAction()
    data object OnResume : DigitalAccountSubHomeAction()
    data object CheckDirtyState : DigitalAccountSubHomeAction()
    data object HandlePersonalization : DigitalAccountSubHomeAction()
    data object PersonalizationClicked : DigitalAccountSubHomeAction()
    data object UserSwitchClick : DigitalAccountSubHomeAction()
    data object HelpDialogClick : DigitalAccountSubHomeAction()
    data object AccountDataClick : DigitalAccountSubHomeAction()
    data object Refresh : DigitalAccountSubHomeAction()
    data class ShowDialer(val phoneNumber: String) : DigitalAccountSubHomeAction()
    data class HandleException(val exception: Exception) : DigitalAccountSubHomeAction()
}
