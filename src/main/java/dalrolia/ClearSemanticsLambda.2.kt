package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Clears nothing itself; as an object, every caller shares one instance.
 */
object ClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
