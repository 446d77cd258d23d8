package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets no properties.
 */
internal object ReadOnlySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    /**
     * No read-only or other property is set; the receiver stays unchanged.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
    }
}
