package br.com.cysanex.dalrolia.homebank.features.apag.mvi

/**
 * One-off results of the home's APAG block: the call-center sheet, a number to dial, and the
 * secure-phone answer before withdrawing the balance.
 */
sealed class ApagResult {
    data object OnShowCallCenter : ApagResult()
    data class OnShowDialer(val phoneNumber: String) : ApagResult()
    data class OnWithdrawBalance(val isSecurePhone: Any) : ApagResult()
}
