package br.com.cysanex.dalrolia.homebank.features.shortcut.mvi

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

/**
 * Actions of the home shortcut block. Refresh and Confirm pick the card or the account page in the
 * payment choice sheet.
 */
sealed class ShortcutAction {
    data object Dismiss : ShortcutAction()
    data object Refresh : ShortcutAction()
    data object Confirm : ShortcutAction()
    data class ShortcutClick(val shortcut: Shortcut) : ShortcutAction()
    data object ResetSecurePhone : ShortcutAction()
}
