/*
 * Wraps a MovingItem callback as a function object that hands each item straight to it.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem

class EditShortcutItemForwarder(
    private val editShortcutItemClick: (MovingItem) -> Unit
) : (MovingItem) -> Unit {
    override fun invoke(item: MovingItem) {
        editShortcutItemClick(item)
    }
}
