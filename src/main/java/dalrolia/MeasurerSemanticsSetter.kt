/*
 * Wraps a Measurer in a function object that, when applied to a semantics receiver, sets that
 * Measurer as its design info provider.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class MeasurerSemanticsSetter(
   private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
   override fun invoke(receiver: SemanticsPropertyReceiver) {
      receiver.designInfoProvider = measurer
   }
}
