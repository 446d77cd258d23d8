/*
 * Sets traversal index 3, so accessibility services reach this node after siblings with lower
 * indices, such as 0.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal object TraversalIndexSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(property: SemanticsPropertyReceiver) {
        property.traversalIndex = 3f
    }
}
