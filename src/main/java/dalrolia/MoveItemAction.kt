/*
 * When invoked, hands the moving item's model to changeList, with no index arithmetic of its own.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel

internal class MoveItemAction(
    private val changeList: (ShortcutEditItemModel) -> Unit,
    private val movingItem: MovingItem
) : () -> Unit {

    override fun invoke() {
        changeList(movingItem.item)
    }
}
