/*
 * Semantics block that sets traversalIndex to 0f; among sibling nodes, accessibility services read
 * lower indices first.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal object TraversalIndexSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.traversalIndex = 0f
    }
}
