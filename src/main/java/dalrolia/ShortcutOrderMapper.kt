package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.ShortcutOrder
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel

/**
 * Converts between the stored shortcut order and the edit screen's list: the selected shortcuts,
 * a divider, then the available ones, with an empty-state card standing in for an empty section.
 */
object ShortcutOrderMapper {

    fun mapToListShortcutEditItemModel(shortcutOrder: ShortcutOrder): List<ShortcutEditItemModel> {
        val selectedKeys = shortcutOrder.selectedShortcuts.map { it.key }.toSet()
        val selected = shortcutOrder.selectedShortcuts.map { ShortcutEditItemModel(shortcut = it, isSelectedItem = true) }
        val available = shortcutOrder.availableShortcuts
            .filter { it.key !in selectedKeys }
            .map { ShortcutEditItemModel(shortcut = it, isSelectedItem = false) }
        return mutableListOf<ShortcutEditItemModel>().apply {
            if (selected.isEmpty()) add(ShortcutEditItemModel(isSelectedEmptyStateCard = true))
            addAll(selected)
            addDivider()
            addAll(available)
            if (available.isEmpty()) add(ShortcutEditItemModel(isAvailableEmptyStateCard = true))
        }
    }

    fun mapToShortcutOrder(list: List<ShortcutEditItemModel>, condition: ShortcutOrder.Condition): ShortcutOrder {
        val shortcuts = list.filter { !it.isUtilityItem() }
        return ShortcutOrder(
            condition = condition,
            selectedShortcuts = shortcuts.filter { it.isSelectedItem }.mapNotNull { it.shortcut },
            availableShortcuts = shortcuts.filter { !it.isSelectedItem }.mapNotNull { it.shortcut }
        )
    }
}
