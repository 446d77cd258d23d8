/*
 * Semantics block that publishes the given ConstraintLayout Measurer as the receiver node's
 * designInfoProvider.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class MeasurerSemanticsBlock(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Each invocation assigns the measurer captured at construction.
        receiver.designInfoProvider = measurer
    }
}
