/*
 * Sets traversalIndex to 0, the lowest value these setters assign, so the node is visited before
 * siblings given 1, 2 or 3.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

object TraversalIndexZeroOrTwoSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.traversalIndex = 0f
    }
}
