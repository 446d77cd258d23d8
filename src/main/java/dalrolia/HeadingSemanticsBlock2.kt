package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets no properties.
 */
internal object HeadingSemanticsBlock2 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * No heading property is set; the receiver is left exactly as given.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
    }
}
