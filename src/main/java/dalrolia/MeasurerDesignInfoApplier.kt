/*
 * A reusable semantics block that assigns the wrapped Measurer as the receiver's
 * designInfoProvider each time it runs, with nothing else stored.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class MeasurerDesignInfoApplier(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
            receiver.designInfoProvider = measurer
    }
}
