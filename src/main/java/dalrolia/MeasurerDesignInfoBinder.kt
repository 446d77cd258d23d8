/*
 * The same semantics assignment as MeasurerDesignInfoApplier, except that the Measurer here is
 * exposed as a public property.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class MeasurerDesignInfoBinder(val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) { receiver.designInfoProvider = measurer }
}
