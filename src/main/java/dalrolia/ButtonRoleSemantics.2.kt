package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * Class that applies the button role semantics.
 * */
internal object ButtonRoleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(buttonRole: SemanticsPropertyReceiver) {
        // Lets accessibility services announce this node as a button rather than plain content.
        buttonRole.role = Role.Button
    }
}
