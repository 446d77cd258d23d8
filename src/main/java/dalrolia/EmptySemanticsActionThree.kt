/*
 * Gives a no-op semantics block, usable wherever a receiver lambda is expected.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsActionThree : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
