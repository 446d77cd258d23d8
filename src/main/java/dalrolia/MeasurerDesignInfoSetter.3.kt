package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class MeasurerDesignInfoSetter(private val measurer: Measurer):
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(
        receiver: SemanticsPropertyReceiver
    ) {
        // The cast throws ClassCastException if this Measurer does not implement
        // DesignInfoProvider.
        receiver.setDesignInfoProvider(measurer as DesignInfoProvider)
    }
}
