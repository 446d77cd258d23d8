package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets no properties.
 */
internal object FocusSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {

    /**
     * No focus property is set; the receiver is left exactly as given.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
