package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class MeasurerDesignInfoSetter2(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Attaches the measurer to these semantics as their design info provider.
     */
    override fun invoke(it: SemanticsPropertyReceiver) {
        val receiver: SemanticsPropertyReceiver = it
        // The cast succeeds only if the Measurer implements DesignInfoProvider; otherwise it
        // throws.
        val provider: DesignInfoProvider = measurer as DesignInfoProvider
        receiver.designInfoProvider = provider
    }
}
