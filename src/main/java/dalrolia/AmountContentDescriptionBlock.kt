/*
 * Implements the lambda type that Compose semantics modifiers accept, setting the node's content
 * description to the amount string given at construction.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class AmountContentDescriptionBlock(private val amountFormatted: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = amountFormatted
    }
}
