package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoProviderAssigner(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * The cast fails at runtime unless the measurer also implements DesignInfoProvider.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer as DesignInfoProvider
    }
}
