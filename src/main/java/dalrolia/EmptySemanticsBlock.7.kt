package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Adds no semantics properties, so the receiver's node is left unchanged.
 */
internal object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) { /* No-op */ }
}
