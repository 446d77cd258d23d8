/*
 * Semantics block that marks a node as a traversal group, so accessibility services visit its
 * children together.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

object TraversalGroupSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(
        semantics: SemanticsPropertyReceiver
    ) {
        with(semantics) {
            isTraversalGroup = true
        }
    }
}
