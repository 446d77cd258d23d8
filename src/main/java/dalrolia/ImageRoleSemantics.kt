/*
 * Supplies a shared semantics block that marks a Compose node with the image role.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object ImageRoleSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(
        receiver: SemanticsPropertyReceiver,
    ) {
        receiver.role = Role.Image
    }
}
