/*
 * Semantics block that gives a composable the stored label as its content description and marks it
 * as a heading for accessibility services.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

class HeadingDescriptionSetter(
    private val bodyLabel: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = bodyLabel
        semantics.heading()
    }
}
