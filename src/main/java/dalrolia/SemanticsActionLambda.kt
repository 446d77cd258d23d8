package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Stateless object reused everywhere; its invoke has no effect on the receiver.
 */
object SemanticsActionLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
