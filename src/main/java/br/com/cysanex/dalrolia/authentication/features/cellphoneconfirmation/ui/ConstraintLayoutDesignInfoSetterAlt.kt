/*
 * Function object that does the same as ConstraintLayoutDesignInfoSetter: applied to a semantics
 * receiver, it sets that node's designInfoProvider to the wrapped Measurer.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class ConstraintLayoutDesignInfoSetterAlt(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(node: SemanticsPropertyReceiver) {
        node.designInfoProvider = measurer
    }
}
