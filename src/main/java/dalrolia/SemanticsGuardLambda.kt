package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Singleton with no state; every call leaves the receiver unchanged.
 */
object SemanticsGuardLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
