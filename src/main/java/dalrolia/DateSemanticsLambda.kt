package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets no properties.
 */
internal object DateSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The receiver is never read, so applying this leaves semantics unchanged.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
    }
}
