package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// Exposes the layout's measurer as design info in the semantics tree.
internal class SecureMobileLinkDesignInfoSetter(val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Implementing the function type lets an instance be passed wherever a semantics block lambda
     * is expected.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
