/*
 * Semantics block that sets the given Measurer as the node's designInfoProvider, which exposes the
 * ConstraintLayout measurer through semantics.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class MeasurerDesignInfo(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.run {
        designInfoProvider = measurer
    }
}
