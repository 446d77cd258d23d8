package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Stateless singleton; calling it leaves the semantics receiver untouched.
 */
object SemanticsNoOpBlock : (SemanticsPropertyReceiver) -> Unit {
    // No operation
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
