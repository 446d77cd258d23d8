/*
 * Renders the confirm-email title heading inside a ConstraintLayout scope, resetting the scope's
 * helpers first and notifying the caller when composing changed them.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading

class ConfirmEmailTitleContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Captured before reset, so the check below compares against the state before this
        // composition.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        AnnecyHeading(stringResource(R.string.confirm_email_title), modifier = Modifier)
        // Helpers added or removed during composition require a new measure pass.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
