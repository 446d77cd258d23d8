/*
 * Storage contract for editable shortcuts: reading may return null, and saving takes a list.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel

interface ShortcutEditDataSource {
    fun getShortcuts(): List<ShortcutEditItemModel>?
    fun save(shortcuts: List<ShortcutEditItemModel>)
}
