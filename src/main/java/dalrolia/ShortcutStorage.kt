package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.ShortcutOrder

interface ShortcutStorage {
    /**
     * Read-only here; changes go through handleShortcutsPersistence.
     */
    val localShortcuts: ShortcutOrder

    /**
     * Persists the provided shortcut order.
     */
    fun handleShortcutsPersistence(shortcutOrder: ShortcutOrder)
}
