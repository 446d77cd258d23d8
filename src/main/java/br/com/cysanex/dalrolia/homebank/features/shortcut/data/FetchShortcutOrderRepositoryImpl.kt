/*
 * Stores a shortcut order as Gson JSON under a single preferences key and reads it back. Incoming
 * orders are merged with the stored one before saving, and a null order is ignored. Reading and
 * merging both use getJSONKey on the same key, so what is saved is also what the next merge
 * compares against.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.data

import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.ShortcutStorage
import com.google.gson.Gson

class FetchShortcutOrderRepositoryImpl @Inject constructor(
    private val customSharedPreferences: PreferencesStorage
) : ShortcutStorage {

    companion object {
        /**
         * Shared by reads and writes, so renaming it makes earlier saved orders unreachable.
         */
        private const val SHORTCUTS_KEY = "shortcuts_custom_order"
    }

    override fun handleShortcutsPersistence(shortcutOrder: ShortcutOrder?) {
        shortcutOrder?.let { mergeAndPersist(it) }
    }

    override fun getLocalShortcuts(): ShortcutOrder? {
        return customSharedPreferences.getJSONKey(
            SHORTCUTS_KEY,
            ShortcutOrder::class.java
        )
    }

    // Merges the fetched order into the stored one: new non-fixed shortcuts go to the
    // available list and shortcuts no longer fetched leave the selected list. A new fixed
    // shortcut or an empty stored order replaces the stored order with the fetched one.
    private fun mergeAndPersist(shortcutOrder: ShortcutOrder) {
        val saved = customSharedPreferences.getJSONKey(SHORTCUTS_KEY, ShortcutOrder::class.java)

        val fetchedShortcuts = shortcutOrder.selectedShortcuts + shortcutOrder.availableShortcuts

        // With no saved order this is empty, which sets hadNothingBefore and makes the fetched
        // order be saved as it is.
        val savedShortcuts = (saved?.selectedShortcuts.orEmpty() + saved?.availableShortcuts.orEmpty())
        val savedKeys = savedShortcuts.map { it.key }.toSet()

        val fetchedKeys = fetchedShortcuts.map { it.key }.toSet()

        // Example: saved keys {a, b} and fetched a, b, c with c fixed gives true, so the fetched
        // order replaces the user's arrangement.
        val hasNewFixed = fetchedShortcuts.any { shortcut ->
            shortcut.key !in savedKeys && shortcut.isFixed
        }

        val hadNothingBefore = savedKeys.isEmpty()

        when {
            hasNewFixed || hadNothingBefore -> saveShortcutOrder(shortcutOrder)

            else -> {
                // Saved is not null in this branch, because savedKeys is not empty.
                val newAvailable = saved?.availableShortcuts?.toMutableList()
                val newSelected = saved?.selectedShortcuts?.toMutableList()

                fetchedShortcuts
                    .filter { it.key !in savedKeys && !it.isFixed }
                    .forEach { newAvailable?.add(it) }

                // Only the selected list is pruned. Removal matches elements taken from the saved
                // lists themselves.
                savedShortcuts
                    .filter { it.key !in fetchedKeys }
                    .forEach { newSelected?.remove(it) }

                // The condition is kept from the saved order, not taken from the fetched one.
                saved?.let {
                    saveShortcutOrder(
                        ShortcutOrder(
                            condition = it.condition,
                            selectedShortcuts = newSelected.orEmpty(),
                            availableShortcuts = newAvailable.orEmpty()
                        )
                    )
                }
            }
        }
    }

    private fun saveShortcutOrder(shortcutOrder: ShortcutOrder) {
        val shortcutOrderToJSON = Gson().toJson(shortcutOrder)
        customSharedPreferences.putString(
            SHORTCUTS_KEY,
            shortcutOrderToJSON
        )
    }
}
