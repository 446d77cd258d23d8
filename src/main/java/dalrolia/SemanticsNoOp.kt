/*
 * A semantics block that sets nothing, for callers requiring a semantics lambda.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SemanticsNoOp : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
