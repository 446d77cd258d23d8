/*
 * Holds one list entry as an optional Shortcut plus boolean flags, all defaulting to null or
 * false, and implements Serializable.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.data

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import java.io.Serializable

/**
 * Only isSelectedItem can change after construction, and changing it also changes the results of
 * the generated equals and hashCode.
 */
data class ShortcutEditItemModel(
        val shortcut: Shortcut? = null,
        var isSelectedItem: Boolean = false,
        val isDivider: Boolean = false,
        val isSelectedEmptyStateCard: Boolean = false,
        val isAvailableEmptyStateCard: Boolean = false
) : Serializable
