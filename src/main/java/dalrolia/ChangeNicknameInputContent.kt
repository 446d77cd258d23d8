/*
 * Shows the nickname text field inside a ConstraintLayout scope, with its text taken from
 * uiState.nickName and limited to 21 characters on a text keyboard. Each edit becomes a
 * ChangeNicknameField action sent through onUiEvent, so the view state, not the field, holds the
 * typed text. The helper check follows the same capture, reset and compare steps as the
 * description content.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameAction
import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameViewState

import com.ds.annecy.core_components.annecy_input_text.AnnecyInputText
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType

@Composable
internal fun ConstraintLayoutScope.ChangeNicknameInputContent(
    onHelpersChanged: () -> Unit,
    uiState: ChangeNicknameViewState,
    onUiEvent: (ChangeNicknameAction) -> Unit,
) {
    // Helpers are registered again on every pass; notify only when they changed.
    val previousHelpersHashCode = helpersHashCode
    reset()

    AnnecyInputText(
        modifier = Modifier.fillMaxWidth(),
        text = uiState.nickName,
        textHint = stringResource(id = R.string.change_nickname_hint),
        placeHolderText = stringResource(id = R.string.change_nickname_placeholder),
        onTextChange = remember(onUiEvent) {
            { value: String -> onUiEvent(ChangeNicknameAction.ChangeNicknameField(value)) }
        },
        maxInputChars = 21,
        annecyKeyboardType = AnnecyKeyboardType.Text,
    )

    if (helpersHashCode != previousHelpersHashCode) {
        onHelpersChanged()
    }
}
