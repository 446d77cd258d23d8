/*
 * Semantics setter that makes the node a traversal group, so accessibility services visit its
 * children together before moving on.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

internal object ToastBarTraversalGroup : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.isTraversalGroup = true
    }
}
