package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Screen readers announce amountFormatted verbatim as this node's description.
 */
class ContentDescriptionSetter(
    private val amountFormatted: String
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = amountFormatted
    }
}
