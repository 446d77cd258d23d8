/*
 * Semantics block that leaves its receiver's properties untouched.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptyPlaceholderLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
    }
}
