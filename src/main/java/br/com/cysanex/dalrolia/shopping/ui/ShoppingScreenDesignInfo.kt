/*
 * Semantics block that sets the given ConstraintLayout Measurer as the node's design-info
 * provider, so tooling can query layout design information through it.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ShoppingScreenDesignInfo(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.designInfoProvider = measurer
    }
}
