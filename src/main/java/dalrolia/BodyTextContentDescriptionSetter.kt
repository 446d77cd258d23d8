package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Implements the function type so an instance can be passed straight to a semantics block.
 */
internal class BodyTextContentDescriptionSetter(
    private val bodyText: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = bodyText.removeNewLines()
    }
}
