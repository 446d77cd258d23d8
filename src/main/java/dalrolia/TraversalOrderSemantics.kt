/*
 * Sets traversal index 2, which places this node after siblings with lower indices, such as 1, in
 * accessibility order.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

object TraversalOrderSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.traversalIndex = 2.0f
    }
}
