package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Singleton no-op; invoking it leaves the semantics receiver unchanged.
 */
internal object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Nothing to be done. Block is empty
    }
}
