/*
 * Gives a reusable semantics block that leaves the receiver unchanged and returns Unit.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsActionFour : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
