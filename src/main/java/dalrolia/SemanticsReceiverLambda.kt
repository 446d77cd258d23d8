/*
 * Reusable semantics block that leaves the receiver unchanged and adds no properties.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

public object SemanticsReceiverLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {}
}
