/*
 * Moves the item up one slot by asking onMove to shift it from its current index to the previous
 * one, then announces the move for accessibility.
 */
package dalrolia

import android.content.Context
import android.view.accessibility.AccessibilityManager

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem

internal class MoveUpAction(
    private val onMove: (Int, Int) -> Unit,
    private val movingItem: MovingItem,
    private val accessibilityManager: AccessibilityManager,
    private val moveUpDescription: String,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // For currentIndex 0 this passes (0, -1); the index is not checked against zero here.
        onMove(movingItem.currentIndex, movingItem.currentIndex - 1)
        TransactionDescriptionFormatter.sendAccessibilityEvent(accessibilityManager, moveUpDescription, context)
    }
}
