/*
 * Gives a semantics block whose invoke ignores its receiver and does nothing.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsActionTwo : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
