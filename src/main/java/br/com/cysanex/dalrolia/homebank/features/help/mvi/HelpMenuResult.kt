/*
 * Lists the help menu's possible results; only OnShowDialer carries data, a phone number, while
 * the others are singletons.
 */
package br.com.cysanex.dalrolia.homebank.features.help.mvi

sealed class HelpMenuResult {
    data class OnShowDialer(val phoneNumber: String) : HelpMenuResult()
    object Success : HelpMenuResult()
    object Failure : HelpMenuResult()
    object Loading : HelpMenuResult()
}
