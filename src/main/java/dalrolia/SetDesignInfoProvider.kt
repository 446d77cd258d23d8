/*
 * Semantics callback that exposes a constraint layout measurer as the node's design info provider.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class SetDesignInfoProvider(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Each invocation assigns the same measurer that was given at construction.
        receiver.designInfoProvider = measurer
    }
}
