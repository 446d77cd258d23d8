/*
 * Semantics block that stores the given Measurer as the receiver's designInfoProvider.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class DesignInfoProviderSetter(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Each invocation replaces any provider set earlier on this receiver.
        receiver.designInfoProvider = measurer
    }
}
