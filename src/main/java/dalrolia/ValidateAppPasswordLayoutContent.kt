/*
 * Places two nested ConstraintLayouts in a caller-supplied scope: a title block pinned to the top
 * and a password block linked beneath it, both inset 16dp at each side. The scope is reset before
 * the children are constrained. The caller is then notified if the scope's helper hash changed.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordAction
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordViewState

@Composable
internal fun ValidateAppPasswordLayoutContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    titleField: ConstrainedLayoutReference,
    passwordField: ConstrainedLayoutReference,
    uiState: ValidateAppPasswordViewState,
    onUiEvent: (event: ValidateAppPasswordAction) -> Unit
) {
    // Read before the reset so that the hash check after the children still has the value this
    // pass started with.
    val helpersHashCode = scope.helpersHashCode
    // Clears state left by an earlier pass before the children are constrained again.
    scope.reset()

    with(scope) {
        ConstraintLayout(
            modifier = Modifier.constrainAs(titleField) {
                top.linkTo(parent.top, 24.dp)
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
            },
            content = {
                ValidateAppPasswordTitleContent(Modifier)
            }
        )

        ConstraintLayout(
            modifier = Modifier.constrainAs(passwordField) {
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
                // Linked to the title's bottom, so the password block sits 24dp below wherever the
                // title ends, whatever the title's height.
                top.linkTo(titleField.bottom, 24.dp)
            },
            content = {
                ValidateAppPasswordFieldContent(Modifier, uiState, onUiEvent)
            }
        )
    }

    // Helpers changed during this composition, so the constraints must be recomputed.
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
