/*
 * Used as a semantics block, this marks the node with the button role for accessibility services
 * and sets its content description to the text given at construction.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class GateScreenKtListItem11(
    private val customContentDescription: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.Button
            semantics.contentDescription = customContentDescription
    }
}
