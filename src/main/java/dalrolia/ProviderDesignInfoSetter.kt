package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Publishes the measurer as designInfoProvider; the cast fails with ClassCastException for a
 * non-DesignInfoProvider measurer.
 */
private class ProviderDesignInfoSetter(private val measurer: Measurer) :
        (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) { designInfoProvider = measurer as DesignInfoProvider }
    }
}
