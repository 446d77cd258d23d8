/*
 * Supplies the interest text to Compose semantics, so accessibility services read that text as the
 * element's description.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Holds the interest text captured at construction, which is applied each time Compose runs this
 * block.
 */
internal class InterestDescriptionSetter(private val interestText: String) : (
    SemanticsPropertyReceiver,
) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = interestText
    }
}
