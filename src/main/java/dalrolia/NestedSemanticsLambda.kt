package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Visible only within this module; calling it changes nothing on the receiver.
 */
internal object NestedSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
