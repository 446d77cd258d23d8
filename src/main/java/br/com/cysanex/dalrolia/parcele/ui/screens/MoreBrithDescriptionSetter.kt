package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block for the "more" text; it captures the text but sets no content description.
 */
internal class MoreBrithDescriptionSetter(private val moreBrithText: String) : (
    SemanticsPropertyReceiver,
) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
