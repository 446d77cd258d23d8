/*
 * A semantics block with an empty body, so it sets no properties.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object NoOpSemantics : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(receiver: SemanticsPropertyReceiver)
    {

    }
}
