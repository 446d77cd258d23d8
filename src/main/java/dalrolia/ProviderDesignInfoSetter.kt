/*
 * Semantics block built from a Measurer: invoking it on a receiver sets that receiver's
 * designInfoProvider to the stored measurer, exposing it through the node's semantics.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Publishes the measurer as designInfoProvider.
 */
private class ProviderDesignInfoSetter(private val measurer: Measurer) :
        (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) { designInfoProvider = measurer }
    }
}
