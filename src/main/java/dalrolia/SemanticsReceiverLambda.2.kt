package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * One shared instance; invoking it never reads or writes the receiver.
 */
object SemanticsReceiverLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
