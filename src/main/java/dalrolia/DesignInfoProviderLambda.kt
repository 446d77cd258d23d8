package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that hands the measurer to the layout as its design-info provider; the cast
 * throws ClassCastException otherwise.
 */
internal class DesignInfoProviderLambda(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Safe cast because we know Measurer implements DesignInfoProvider
        receiver.designInfoProvider = measurer as DesignInfoProvider
    }
}
