/*
 * Semantics lambda with no state, so this single shared instance can be reused everywhere.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SemanticsDefaultBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Adds no semantics properties
    }
}
