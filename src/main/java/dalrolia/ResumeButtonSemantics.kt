/*
 * Semantics block that marks a composable as a button for accessibility and tests, with a
 * description, a role, a click action and a fixed test tag.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag

class ResumeButtonSemantics(
    private val buttonResumeContentDescription: String,
    private val onResumeClick: (() -> Unit)?,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.run {
        contentDescription = buttonResumeContentDescription
        role = Role.Button
        // ResumeClickAction turns a null callback into a no-op, but the lambda still returns true,
        // so the click counts as handled.
        onClick {
            ResumeClickAction(onResumeClick = onResumeClick)()
            true
        }
        testTag = "br.com.cysanex.dalrolia.commons:id/linkAccountBalance"
    }
}
