/*
 * Lists the actions the help menu can receive; only ShowDialer carries data, the phone number to
 * dial.
 */
package br.com.cysanex.dalrolia.homebank.features.help.mvi

sealed class HelpMenuAction {
    object Open : HelpMenuAction()
    object Close : HelpMenuAction()
    object Back : HelpMenuAction()
    object Dismiss : HelpMenuAction()
    data class ShowDialer(val phoneNumber: String) : HelpMenuAction()
}
