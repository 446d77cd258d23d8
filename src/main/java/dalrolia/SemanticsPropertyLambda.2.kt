package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Stateless singleton, so all callers share one instance that leaves the receiver untouched.
 */
object SemanticsPropertyLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
