package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics lambda that adds no properties to the receiver.
 */
internal object EmptySemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No-op
    }
}
