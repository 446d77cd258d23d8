package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setContentDescription

/**
 * Replaces the node's content description with the given text, which accessibility services then
 * read.
 */
internal class ContentDescriptionSetter(
    private val secondaryTextContentDescription: String
) : ((SemanticsPropertyReceiver) -> Unit) {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setContentDescription(secondaryTextContentDescription)
    }
}
