package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets the layout's **Measurer** as the **DesignInfoProvider** in the semantics tree.
 *
 * @param measurer The **Measurer** instance to be set as the provider.
 */
internal class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // This is assigned on every semantics pass, so the provider is always the measurer
        // captured at construction.
        receiver.designInfoProvider = measurer
    }
}
