package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.profile.features.email.mvi.editemail.EditEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.editemail.EditEmailViewState

import com.ds.annecy.core_components.annecy_input_text.AnnecyInputText
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType

/**
 * A composable function that renders the content of the ConstraintLayout used for editing
 * an email address. It displays a text input field that lets the user edit the email address,
 * showing an error message when the current state (`EditEmailViewState`) reports an invalid
 * email, and reports user interactions through the `onUiEvent` callback.
 *
 * @param scope The ConstraintLayout scope the content is composed in.
 * @param onHelpersChanged A callback function invoked when the helpers of the scope change during composition.
 * @param uiState The current UI state representing the email address and its associated data.
 * @param onUiEvent A callback function for handling user interaction events like email changes.
 */
@Composable
fun EditEmailContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    uiState: EditEmailViewState,
    onUiEvent: (EditEmailAction) -> Unit,
) {
    // Snapshot taken before reset, so helper changes made during this composition can be detected
    // below.
    val helpersHashCode = scope.helpersHashCode
    // Clears the previous composition's constraint state so references and helpers are rebuilt
    // from scratch.
    scope.reset()

    AnnecyInputText(
        textHint = stringResource(StringResources.ProfileStrings.edit_email_label),
        infoMessage = if (uiState.hasErrorEmail) stringResource(StringResources.ProfileStrings.edit_email_error_message) else null,
        annecyKeyboardType = AnnecyKeyboardType.Email,
        isError = uiState.hasErrorEmail,
        text = uiState.email,
        placeHolderText = stringResource(StringResources.ProfileStrings.edit_email_placeholder),
        moveFocusOnFilledText = FocusDirection.Down,
        onTextChange = { newEmail ->
            onUiEvent(EditEmailAction.ValidateEmail(newEmail))
            onUiEvent(EditEmailAction.OnChangeEmailField(newEmail))
        }
    )

    // Notify the layout when helpers were added or removed during this composition
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
