/*
 * A semantics block that leaves the receiver untouched, for places that require a semantics
 * lambda.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object MoveSemanticsReceiver : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Sets no semantics properties
    }
}
