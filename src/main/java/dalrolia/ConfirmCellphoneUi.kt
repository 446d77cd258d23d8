/*
 * Builds a Compose screen asking the user to confirm a cellphone number, plus a header whose right
 * icon sends ConfirmCellPhoneAction.Empty. The screen first feeds the view state's loading flag
 * and a message into the given LoadingState and shows a modal loader from it. It then lays out
 * title, card and body sections top to bottom in a ConstraintLayout, with a bordered footer of two
 * buttons pinned to the bottom. The footer buttons send events through onUiEvent, while the three
 * sections get empty lambdas, so they don't send events through it.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneViewState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun ConfirmCellphoneHeader(onUiEvent: (ConfirmCellPhoneAction) -> Unit) {
    // The title comes from a string resource, so it follows the device locale.
    val headerTitle = stringResource(R.string.confirm_cellphone_number_header)
    AnnecyHeaderFlow(
        title = headerTitle,
        rightIconIsVisible = true,
        modifier = Modifier.testTag("HEADER_FIELD"),
        rightClick = { onUiEvent(ConfirmCellPhoneAction.Empty) }
    )
}

@Composable
fun ConfirmCellphoneScreen(
    uiState: ConfirmCellPhoneViewState,
    onUiEvent: (ConfirmCellPhoneAction) -> Unit,
    loadingState: LoadingState
) {
    // Runs on every recomposition, so the LoadingState tracks uiState.isLoading before the modal
    // below reads it.
    loadingState.handleLoading(uiState.isLoading)

    loadingState.setTextMessage(
        stringResource(R.string.loading_message)
    )

    // The modal gets the same LoadingState instance that was updated above, so its visibility and
    // message come from the two calls before it.
    AnnecyLoading.ModalWithMessage(
        state = loadingState)

    val colors = AnnecyDesignSystem.theme.colors

    ConstraintLayout(
        modifier = Modifier
            .background(colors.neutralLight01)
            .fillMaxSize(),
    ) {
        // The first three references form a vertical chain from the parent top, and the fourth
        // anchors the footer to the parent bottom.
        val (description, subtitle, phone, border) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(description) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // With both horizontal edges linked, fillToConstraints stretches the section
                    // across the full parent width.
                    width = Dimension.fillToConstraints
                }
                .testTag("DESCRIPTION_FIELD")
        ) {
            // The call with the layout scope and an empty lambda returns something that is invoked
            // at once to emit the title content.
            ConfirmCellPhoneTitleContent(this, {})()
        }

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(subtitle) {
                    // Linking to description's bottom places this card directly under the title,
                    // whatever height the title ends up with.
                    top.linkTo(description.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .testTag("SUBTITLE_FIELD")
        ) {
            // Unlike the title, this section also receives uiState.
            ConfirmCellPhoneCardContent(this, {}, uiState)()
        }

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(phone) {
                    top.linkTo(subtitle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .testTag("PHONE_FIELD")
        ) {
            // This section is invoked explicitly with the current composer and a zero second
            // argument instead of the bare call form used above.
            ConfirmCellPhoneBodyLambda(this, 0, {}, uiState).invoke(currentComposer, 0)
        }

        // The footer has no top constraint, so it stays at the bottom of the screen however tall
        // the sections above are.
        Box(
            modifier = Modifier
                .background(colors.neutralLightPure)
                .border(
                    border = BorderStroke(
                        width = AnnecyDimens.borderWidthHairline,
                        color = colors.neutralLight03
                    )
                )
                .constrainAs(border) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The second button has no top padding, so the first button's bottom padding is the
            // only space between them; both click lambdas are remembered per onUiEvent and rebuilt
            // only when that callback changes.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    val buttonFirst =
                        stringResource(R.string.confirm_cellphone_number_yes_confirmation_button)
                    AnnecyButton(
                        text = buttonFirst,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AnnecyDimens.spacingXXXS)
                            .testTag("EDIT_PHONE_BUTTON_FIRST"),
                        onClick = remember(onUiEvent) { ConfirmCellPhoneOtherActionLambda(onUiEvent) }
                    )

                    val buttonSecond =
                        stringResource(R.string.confirm_cellphone_number_no_confirmation_button)
                    AnnecyButton(
                        text = buttonSecond,
                        type = ButtonType.SECONDARY,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AnnecyDimens.spacingXXXS,
                                end = AnnecyDimens.spacingXXXS,
                                bottom = AnnecyDimens.spacingXXXS,
                            )
                            .testTag("EDIT_PHONE_BUTTON_SECOND"),
                        onClick = remember(onUiEvent) { ConfirmCellPhoneIdleActionLambda(onUiEvent) }
                    )
                }
            )
        }
    }
}
