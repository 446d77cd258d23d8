/*
 * Sets traversalIndex to 1, so traversal visits the node after index-0 siblings and before index-2
 * siblings.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

object TraversalIndexOneSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.traversalIndex = 1f
    }
}
