/*
 * Sets accessibility semantics as a reusable lambda: each call gives the element the stored
 * description and the button role.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class ButtonSemantics(
    private val greetingsContentDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = greetingsContentDescription
        // Role.Button lets accessibility services announce the element as a button.
        properties.role = Role.Button
    }
}
