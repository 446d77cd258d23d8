package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets no properties.
 */
internal object ClearSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The receiver is left untouched, so no semantics properties are added.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
    }
}
