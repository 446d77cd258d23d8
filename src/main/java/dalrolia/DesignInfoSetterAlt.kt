package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Same effect as DesignInfoSetter, with the cast and receiver held in locals.
 */
internal class DesignInfoSetterAlt(private val measurer: Measurer):Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // A failed cast throws ClassCastException before the receiver is touched.
        val keepProviderResource = measurer as DesignInfoProvider
        val keepReceiverResource = semanticsPropertyReceiver
        keepReceiverResource.designInfoProvider = keepProviderResource
    }
}
