package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Passed to clearAndSetSemantics, so screen readers skip the element entirely.
 */
internal object ClearAndSetSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No-op: the element is left without any semantics
    }
}
