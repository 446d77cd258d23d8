package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Function object that attaches the given measurer as the design-info provider for semantics.
 */
class DesignInfoProviderSetter(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(prop: SemanticsPropertyReceiver) {
        // The cast throws ClassCastException if the measurer does not implement
        // DesignInfoProvider.
        setDesignInfoProvider(prop, measurer as DesignInfoProvider)
    }
}
