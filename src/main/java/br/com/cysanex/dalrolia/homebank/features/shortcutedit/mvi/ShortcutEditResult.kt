package br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi

/**
 * One-off results of the shortcut edit screen: Alpha opens the move sheet, Gamma closes after a
 * save, Delta asks before leaving unsaved changes, LimitReached is announced to accessibility.
 */
sealed class ShortcutEditResult {
    data object OnCloseScreen : ShortcutEditResult()
    data object Alpha : ShortcutEditResult()
    data object Gamma : ShortcutEditResult()
    data object Delta : ShortcutEditResult()
    data object LimitReached : ShortcutEditResult()
}
