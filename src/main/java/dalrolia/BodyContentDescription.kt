/*
 * Sets the semantics content description to the body text with its newlines removed, as a reusable
 * semantics lambda.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class BodyContentDescription(
    private val bodyText: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription =
            bodyText.removeNewLines()
    }
}
