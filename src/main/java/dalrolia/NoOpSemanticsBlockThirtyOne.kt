/*
 * Singleton semantics block whose invoke discards its receiver and adds no properties to it.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object NoOpSemanticsBlockThirtyOne : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") receiver: SemanticsPropertyReceiver) = Unit
}
