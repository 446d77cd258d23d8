/*
 * Click handler for a shortcut-edit item. Only when accessibility is enabled does it send the
 * item, its current index and the fixed-item count to the optional edit callback; otherwise a
 * click does nothing.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel

private class ShortcutEditFallbackClick(
    private val isAccessibilityEnabled: Boolean,
    private val editShortcutItemClick: ((MovingItem) -> Unit)?,
    private val item: ShortcutEditItemModel,
    private val currentIndex: Int,
    private val fixedItemsCount: Int
) : () -> Unit {
    override fun invoke() {
        if (isAccessibilityEnabled) {
            editShortcutItemClick?.invoke(
                MovingItem(
                    item,
                    currentIndex,
                    fixedItemsCount
                )
            )
        }
    }
}
