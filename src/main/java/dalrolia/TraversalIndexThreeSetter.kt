/*
 * Sets traversalIndex to 3, the highest value these setters assign, so the node is visited after
 * siblings given 0, 1 or 2.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

object TraversalIndexThreeSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.traversalIndex = 3f
    }
}
