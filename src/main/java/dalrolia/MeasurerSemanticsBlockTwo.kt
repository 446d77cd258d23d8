/*
 * Semantics block that behaves the same as MeasurerSemanticsBlock, publishing the held Measurer as
 * the receiver's designInfoProvider.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class MeasurerSemanticsBlockTwo(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Uses the measurer captured at construction.
        receiver.designInfoProvider = measurer
    }
}
