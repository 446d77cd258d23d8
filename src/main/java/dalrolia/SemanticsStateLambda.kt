package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Single shared instance; calling it never modifies the receiver at all.
 */
object SemanticsStateLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
