package br.com.cysanex.dalrolia.homebank.features.apag.mvi

/**
 * Actions of the home's APAG (card machine) block.
 */
sealed class ApagAction {
    data object CardClick : ApagAction()
    data object BlockedActionClick : ApagAction()
    data class PhoneCapitalsClick(val phoneCapitals: String) : ApagAction()
    data class PhoneOthersClick(val phoneOthers: String) : ApagAction()
    data object ReloadClick : ApagAction()
    data object DismissWithdrawBalanceError : ApagAction()
}
