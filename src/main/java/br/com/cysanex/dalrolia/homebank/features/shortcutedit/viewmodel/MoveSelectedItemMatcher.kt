/*
 * Matches items against one stored shortcut: invoking it returns true when the given item equals
 * that shortcut by equals, otherwise false.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel

internal class MoveSelectedItemMatcher(
    @JvmField val movingShortcut: ShortcutEditItemModel
) : Function1<ShortcutEditItemModel, Boolean> {
    override fun invoke(model: ShortcutEditItemModel): Boolean =
        model == this.movingShortcut
}
