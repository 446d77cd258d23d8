package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets no properties.
 */
internal object DisabledSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    /**
     * No disabled or other property is set; the receiver stays unchanged.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
    }
}
