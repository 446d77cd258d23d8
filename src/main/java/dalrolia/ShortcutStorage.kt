package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.ShortcutOrder

interface ShortcutStorage {
    /**
     * Read-only here; changes go through handleShortcutsPersistence. Null until an order is saved.
     */
    fun getLocalShortcuts(): ShortcutOrder?

    /**
     * Persists the provided shortcut order.
     */
    fun handleShortcutsPersistence(shortcutOrder: ShortcutOrder?)
}
