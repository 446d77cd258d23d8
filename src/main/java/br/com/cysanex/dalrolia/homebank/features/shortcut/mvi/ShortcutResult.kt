package br.com.cysanex.dalrolia.homebank.features.shortcut.mvi

/**
 * Results of the home shortcut block (ShortcutResultCollector): Dismiss opens the chat, Load the
 * card-or-account choice, Refresh the blocked Pix sheet.
 */
sealed class ShortcutResult {
    data object ResultDismiss : ShortcutResult()
    data object ResultLoad : ShortcutResult()
    data object ResultRefresh : ShortcutResult()
}
