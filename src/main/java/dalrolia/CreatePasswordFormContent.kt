/*
 * Lays out a create-password form inside a caller-supplied ConstraintLayoutScope as a vertical
 * stack of six children: a title block, a description caption, a rule caption, a column of policy
 * rows built from uiState.passwordPolicies, then a password field and a confirm field that receive
 * uiState and onUiEvent. Each child is linked to the bottom of the one before it, so the order of
 * the links sets the reading order. The scope's helper hash is saved before the reset and compared
 * once composition ends, and onHelpersChanged runs only when it differs.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun CreatePasswordFormContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    titleField: ConstrainedLayoutReference,
    descriptionField: ConstrainedLayoutReference,
    captionTitle: ConstrainedLayoutReference,
    passwordPolicies: ConstrainedLayoutReference,
    passwordField: ConstrainedLayoutReference,
    confirmPasswordField: ConstrainedLayoutReference,
    uiState: CreatePasswordViewState,
    onUiEvent: (CreatePasswordAction) -> Unit
) = with(scope) {
    // Read before reset so that the check at the end compares this pass's helpers with the
    // previous pass's. Read after reset, it would reflect a scope that has just been cleared.
    val helpersHash = scope.helpersHashCode
    // Clears the constraints recorded on the scope, so every reference is defined again during
    // this pass.
    scope.reset()

    ConstraintLayout(
        modifier = Modifier
            .constrainAs(titleField) {
                // Links at both sides with fillToConstraints make the width the parent's width
                // minus spacingXXXS on each side.
                top.linkTo(parent.top)
                start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
                end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
                width = Dimension.fillToConstraints
            },
        content = {
            CreatePasswordTitleLambda(this, onHelpersChanged)()
        }
    )

    ConstraintLayout(
        modifier = Modifier
            .constrainAs(descriptionField) {
                // Depends on titleField being constrained above, so the description always sits
                // spacingXXXS below the title.
                top.linkTo(titleField.bottom, AnnecyDimens.spacingXXXS)
                start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
                end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
                width = Dimension.fillToConstraints
            },
        content = {
            PasswordDescriptionCaption(this, 0, onHelpersChanged)()
        }
    )

    ConstraintLayout(
        modifier = Modifier
            .constrainAs(captionTitle) {
                top.linkTo(descriptionField.bottom, AnnecyDimens.spacingXXS)
                start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
                end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
                width = Dimension.fillToConstraints
            },
        content = {
            PasswordRuleCaption(this, 0, onHelpersChanged)()
        }
    )

    Column(
        modifier = Modifier.constrainAs(passwordPolicies) {
            // A zero margin puts the policy list directly under the rule caption.
            top.linkTo(captionTitle.bottom, 0.dp)
            start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
            width = Dimension.fillToConstraints
        },
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
        horizontalAlignment = Alignment.Start
    ) {
        // Draws one row per policy, in list order. With an empty list the Column has no height, so
        // the password field ends up directly below captionTitle.
        uiState.passwordPolicies.forEach {
            // A null message becomes an empty string, while accessibilityMessage and hasError are
            // passed through unchanged.
            PasswordPolice(
                police = it.message ?: "",
                accessibilityMessage = it.accessibilityMessage,
                hasError = it.hasError
            )
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .constrainAs(passwordField) {
                top.linkTo(passwordPolicies.bottom)
                start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
                end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
                width = Dimension.fillToConstraints
            },
        content = {
            CreatePasswordContentLambda(this, 0, onHelpersChanged, uiState, onUiEvent)(currentComposer, 0)
        }
    )

    ConstraintLayout(
        modifier = Modifier
            .constrainAs(confirmPasswordField) {
                // No margin is given, so the confirm field touches the bottom of the password
                // field.
                top.linkTo(passwordField.bottom)
                start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
                end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
                width = Dimension.fillToConstraints
            },
        content = {
            CreatePasswordFormLambda(this, onHelpersChanged, uiState, onUiEvent)()
        }
    )

    // Helper constraints changed while composing: let the layout re-measure
    if (scope.helpersHashCode != helpersHash) {
        // Runs only after all six children have been declared, so every helper change made in this
        // pass is counted.
        onHelpersChanged()
    }
}
