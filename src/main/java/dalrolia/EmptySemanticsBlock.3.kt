package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Sets no properties, so the receiver's semantics are left unchanged.
 */
internal object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
