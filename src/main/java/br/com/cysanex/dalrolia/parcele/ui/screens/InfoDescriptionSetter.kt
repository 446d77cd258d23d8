/*
 * Wraps a fixed string as a Compose semantics block that sets it as the element's content
 * description for accessibility.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class InfoDescriptionSetter(private val info: String) : (
    SemanticsPropertyReceiver,
) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = info
    }
}
