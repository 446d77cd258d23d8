/*
 * Marks a node as an accessibility heading whose description joins the question and step text.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

class CardDuplicateHeaderSemantics(
    private val headerQuestion: String,
    private val stepDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // E.g. "Card?" and "Step 1" give "Card? , Step 1", keeping the space before the comma.
        receiver.contentDescription = "$headerQuestion , $stepDescription"
        receiver.heading()
    }
}
