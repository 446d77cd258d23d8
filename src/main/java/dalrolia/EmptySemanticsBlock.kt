/*
 * Stateless singleton for any semantics parameter, so one instance serves all callers.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Adds no semantics properties
    }
}
