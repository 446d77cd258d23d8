package br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi

/**
 * One-off results of the shortcut edit screen: OnShowMoveItems opens the move sheet, OnSaved closes after a
 * save, OnShowNotSaved asks before leaving unsaved changes, LimitReached is announced to accessibility.
 */
sealed class ShortcutEditResult {
    data object OnCloseScreen : ShortcutEditResult()
    data object OnShowMoveItems : ShortcutEditResult()
    data object OnSaved : ShortcutEditResult()
    data object OnShowNotSaved : ShortcutEditResult()
    data object LimitReached : ShortcutEditResult()
}
