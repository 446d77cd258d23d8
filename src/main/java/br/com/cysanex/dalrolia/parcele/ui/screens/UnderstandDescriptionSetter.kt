/*
 * Compose semantics block that publishes the given understand text as the content description of
 * its element.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Keeps the text captured at construction, so every call on any receiver assigns that same string.
 */
internal class UnderstandDescriptionSetter(private val understandText: String) : (
    SemanticsPropertyReceiver,
) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = understandText
    }
}
