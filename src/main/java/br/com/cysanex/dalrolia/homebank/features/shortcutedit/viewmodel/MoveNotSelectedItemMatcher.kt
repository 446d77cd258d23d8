/*
 * Holds one shortcut and acts as a one-argument function that returns true only for items equal to
 * it under the model's equals.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel

internal class MoveNotSelectedItemMatcher(
    @JvmField val movingShortcut: ShortcutEditItemModel
) : Function1<ShortcutEditItemModel, Boolean> {
    override fun invoke(model: ShortcutEditItemModel): Boolean =
        model == this.movingShortcut
}
