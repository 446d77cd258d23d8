/*
 * Stateless singleton semantics block whose invoke leaves the receiver untouched, reusable as a
 * no-op lambda.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsBlock1 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets no semantics properties.
    }
}
