/*
 * Semantics lambda with an empty body, so applying it sets no property on the node.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
