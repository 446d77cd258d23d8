/*
 * Lays out a scrolling region that runs from the parent's top down to the top of the content
 * reference, with the title at its top and the password field stacked below it. The content
 * reference is only linked to here, so its own constraints come from elsewhere in the parent
 * scope. The view state and the action callback pass straight through to the password field.
 */
package dalrolia

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordAction
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordViewState

@Composable
private fun ConstraintLayoutScope.ValidateAppPasswordLayoutContent(
    scrollableView: ConstrainedLayoutReference,
    content: ConstrainedLayoutReference,
    titleField: ConstrainedLayoutReference,
    passwordField: ConstrainedLayoutReference,
    uiState: ValidateAppPasswordViewState,
    onUiEvent: (ValidateAppPasswordAction) -> Unit
) {
    // Scrollable area laid out above the content reference
    ConstraintLayout(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .constrainAs(scrollableView) {
                top.linkTo(parent.top)
                bottom.linkTo(content.top)
                // fillToConstraints sizes the height to the gap between the parent's top and
                // content's top, which gives verticalScroll a bounded viewport when the stacked
                // children are taller than that gap.
                height = Dimension.fillToConstraints
            }
    ) {
        ValidateAppPasswordTitleContent(
            modifier = Modifier.constrainAs(titleField) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }
        )
        ValidateAppPasswordFieldContent(
            modifier = Modifier.constrainAs(passwordField) {
                // Linking to titleField.bottom keeps the field directly under the title.
                top.linkTo(titleField.bottom)
                centerHorizontallyTo(parent)
            },
            uiState = uiState,
            onUiEvent = onUiEvent
        )
    }
}
