/*
 * Wraps a Measurer in a semantics lambda that, when invoked on a receiver, sets that receiver's
 * designInfoProvider to the measurer.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class MeasurerDesignInfoSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
       receiver.designInfoProvider = measurer
    }
}
