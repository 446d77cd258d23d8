/*
 * Semantics lambda with an empty body; applying it leaves the receiver's properties unchanged.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SemanticsReceiverAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) { }
}
