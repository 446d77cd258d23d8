/*
 * Compose semantics block that reads a contract title to accessibility services as its content
 * description.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ContractTitleSemantics(
    private val contractTitle: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The title goes through removeNewLines before it becomes the description.
        receiver.contentDescription = contractTitle.removeNewLines()
    }
}
