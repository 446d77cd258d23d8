/*
 * Semantics block that sets no properties on its receiver.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsConfigurator : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
