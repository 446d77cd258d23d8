/*
 * Sets traversal index 1, so accessibility focus reaches this node before siblings with higher
 * indices, such as 2.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

object TraversalIndexSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.traversalIndex = 1.0f
    }
}
