/*
 * Semantics lambda for callers that must pass one but need no properties.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object DefaultSemantics : (SemanticsPropertyReceiver) -> Unit
{
    // Sets no semantics properties.
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
