/*
 * Builds the nickname-change screen in Compose: a full-size ConstraintLayout stacks a help
 * description at the top, the nickname input below it, and a bordered confirm button pinned to the
 * bottom. State comes in through ChangeNicknameViewState and user actions go out through the
 * onUiEvent callback as ChangeNicknameAction values, so the screen keeps no state of its own. The
 * header composable sends its left-icon click through the same kind of callback.
 */
package dalrolia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameAction
import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameViewState
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

private const val MAX_INPUT_CHAR = 21

@Composable
fun ChangeNameScreen(uiState: ChangeNicknameViewState, onUiEvent: (ChangeNicknameAction) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize()
    ) {

        // Each reference names one child so the others can be linked to it; the input's top link
        // depends on descriptionText.
        val (descriptionText, nicknameInput, nextButton) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(descriptionText) {
                    top.linkTo(parent.top)
                }
                .testTag("DESCRIPTION_FIELD")
        ) {
            ChangeNicknameHelpersContent({})
        }

        // The nickname field is placed below the description
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(nicknameInput) {
                    top.linkTo(descriptionText.bottom)
                }
                .testTag("NICKNAME_FIELD")
        ) {
            // The input gets the whole view state and the event callback, so its edits reach the
            // same handler as the button.
            ChangeNicknameInputContent({}, uiState, onUiEvent)
        }

        Box(
            modifier = Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
                .border(
                    BorderStroke(AnnecyDimens.borderWidthHairline, AnnecyDesignSystem.theme.colors.neutralLight03)
                )
                .constrainAs(nextButton) {
                    bottom.linkTo(parent.bottom)
                }
        ) {

            // The button is disabled until the view state sets isButtonEnabled, and each click
            // sends Confirm.
            AnnecyButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS)
                    .testTag("CREATE_PASSWORD_BUTTON"),
                text = stringResource(R.string.change_nickname_button),
                onClick = { onUiEvent(ChangeNicknameAction.Confirm) },
                enabled = uiState.isButtonEnabled
            )
        }
    }
}

@Composable
fun ChangeNicknameHeader(onUiEvent: (ChangeNicknameAction) -> Unit) {
    // The left icon is shown, and tapping it sends a Loading action rather than navigating
    // directly.
    AnnecyHeaderFlow(
        modifier = Modifier.testTag("HEADER_FLOW_FIELD"),
        title = stringResource(R.string.change_nickname_header),
        leftIconIsVisible = true,
        leftClick = { onUiEvent(ChangeNicknameAction.Loading) }
    )
}
