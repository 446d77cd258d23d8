package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsClearBlock : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Adds no semantics properties, so the receiver is left unchanged.
     */
    override operator fun invoke(p: SemanticsPropertyReceiver) {}
}
