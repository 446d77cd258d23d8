/*
 * Applies a fixed set of accessibility semantics to a node, then passes the same receiver to a
 * caller-supplied block so it can add more properties.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role

internal class PositionSemanticLambda(
    private val isEnabled: Boolean,
    private val contentDescription: String,
    private val role: Role?,
    private val semanticsPropertyReceiverScope: (SemanticsPropertyReceiver) -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(invoke: SemanticsPropertyReceiver) {
        if (!isEnabled) {
            invoke.disabled()
        }
        invoke.contentDescription = contentDescription
        role?.let {
            invoke.role = it
        }
        // The caller's block runs last, so it can overwrite the description or role set above.
        semanticsPropertyReceiverScope(invoke)
    }
}
