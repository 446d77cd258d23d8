/*
 * Semantics block for a badge: each call sets the node's accessibility content description to the
 * label given at construction, plus a fixed test tag.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal class BadgeLabelSemantics(
    private val badgeLabel: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            contentDescription = badgeLabel
            testTag = "br.com.cysanex.dalrolia.commons:id/badgeInvoice"
        }
    }
}
