package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Shared stateless singleton; invoking it leaves the receiver exactly as it was.
 */
object SemanticsToggleLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
