/*
 * Gives one shared, stateless semantics block that adds no properties or actions.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsActionOne : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
