/*
 * Moves the item down one slot by asking onMove to shift it from its current index to the next
 * one, then announces the move for accessibility.
 */
package dalrolia

import android.content.Context
import android.view.accessibility.AccessibilityManager

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem

internal class MoveDownAction(
    private val onMove: (Int, Int) -> Unit,
    private val movingItem: MovingItem,
    private val accessibilityManager: AccessibilityManager,
    private val moveDownDescription: String,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // For currentIndex 3 this passes (3, 4); the index is not checked against the list size
        // here.
        onMove(movingItem.currentIndex, movingItem.currentIndex + 1)
        TransactionDescriptionFormatter.sendAccessibilityEvent(accessibilityManager, moveDownDescription, context)
    }
}
