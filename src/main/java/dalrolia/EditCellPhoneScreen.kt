/*
 * Renders the edit-cellphone screen and reports every user action through one onUiEvent callback
 * as an EditCellPhoneAction. The header turns its back click into DismissAction. The screen stacks
 * an alert card, a phone input and a save button in one ConstraintLayout. It reads state only from
 * uiState, so the caller must supply a new view state for the input or button to change.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.BorderStroke

import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneViewState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun EditCellPhoneHeader(onUiEvent: (EditCellPhoneAction) -> Unit) {
    val title = stringResource(R.string.change_cellphone_number_header)
    // Keyed on onUiEvent, so the same back lambda is reused across recompositions until the
    // callback changes.
    val onBack = remember(onUiEvent) { { onUiEvent(EditCellPhoneAction.DismissAction) } }
    AnnecyHeaderFlow(
        modifier = Modifier.testTag("HEADER_FIELD"),
        title = title,
        leftClick = onBack,
    )
}

@Composable
fun EditCellPhoneScreen(
    uiState: EditCellPhoneViewState,
    onUiEvent: (EditCellPhoneAction) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize(),
    ) {
        // Sets the vertical order: the card is pinned to the top, the input sits below the card,
        // and the button is pinned to the parent bottom.
        val (cardRef, phoneInputRef, buttonRef) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(cardRef) {
                    top.linkTo(parent.top)
                }
                .testTag("CARD_FIELD"),
        ) {
            // The call returns something that is invoked at once with (), which emits it inside
            // this ConstraintLayout scope.
            AlertInlineMessageContent(this, 0, {})()
        }

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(phoneInputRef) {
                    top.linkTo(cardRef.bottom)
                }
                .testTag("PHONE_FIELD"),
        ) {
            // Each forwarded action is cast to EditCellPhoneAction, so only that type can pass
            // through to onUiEvent.
            CellPhoneInputContent(
                this, 0, {}, uiState, { action -> onUiEvent(action as EditCellPhoneAction) }, 0
            )()
        }

        Box(
            modifier = Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
                .border(
                    BorderStroke(
                        AnnecyDimens.borderWidthHairline,
                        AnnecyDesignSystem.theme.colors.neutralLight03
                    )
                )
                .constrainAs(buttonRef) {
                    // Only the bottom is linked, so the button bar stays at the foot of the screen
                    // whatever the content above it.
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.TopStart
        ) {

            AnnecyButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS)
                    .testTag("EDIT_PHONE_BUTTON"),
                text = stringResource(R.string.edit_cellphone_number_save_button),
                enabled = uiState.hasValidCellphoneNumber,
                onClick = {
                    if (uiState.cellPhoneNumber.isNotEmpty()) {
                        // This runs only for a non-empty number, even when hasValidCellphoneNumber
                        // has enabled the button.
                        onUiEvent(EditCellPhoneAction.SaveCellPhoneNumberButtonClick(uiState.cellPhoneNumber))
                    }
                }
            )

        }

    }
}
