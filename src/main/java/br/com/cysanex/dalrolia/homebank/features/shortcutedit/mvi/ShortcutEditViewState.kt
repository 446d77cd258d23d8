/*
 * Immutable state for shortcut editing, defaulting to no list, no fixed indexes and no moving
 * item.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel

/**
 * A null fullList stays distinct from an empty list.
 */
data class ShortcutEditViewState(
    val fullList: List<ShortcutEditItemModel>? = null,
    val fixedItemsIndexList: List<Int> = emptyList(),
    val movingItem: MovingItem? = null
)
