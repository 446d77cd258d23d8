/*
 * Gives a shared function object that takes a semantics receiver and sets nothing on it.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsActionFive : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
