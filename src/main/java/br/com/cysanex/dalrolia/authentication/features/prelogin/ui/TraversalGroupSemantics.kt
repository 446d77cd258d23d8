package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/**
 * Marca o nó de semântica como grupo de travessia.
 */
object TraversalGroupSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Accessibility traverses this node's children together before moving on to its siblings.
        receiver.isTraversalGroup = true
    }
}
