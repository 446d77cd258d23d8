/*
 * Singleton semantics block that sets a node's accessibility role to Image, so accessibility
 * services treat the node as an image.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

internal object ImageRoleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Image
    }
}
