package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty semantics: clears the node's semantics without adding any
internal object ProductItemContentSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Passed to clearAndSetSemantics, so the node exposes no semantics to accessibility services.
     */
    override fun invoke(semantic: SemanticsPropertyReceiver) {
    }
}
