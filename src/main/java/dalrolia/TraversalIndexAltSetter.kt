/*
 * Sets traversalIndex to 2, so accessibility traversal visits the node after siblings with index 0
 * or 1.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

object TraversalIndexAltSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.traversalIndex = 2f // Seta o TraversalIndex
    }
}
