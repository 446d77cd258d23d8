/*
 * Semantics block that attaches the given Measurer as the receiver's designInfoProvider.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class CpfFieldDesignInfoSetter(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Overwrites any provider already set on this receiver.
        receiver.designInfoProvider = measurer
    }
}
