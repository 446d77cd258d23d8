/*
 * Renders a card-unlock success bottom sheet with Compose. SuccessUnlockCardBottomSheet hands the
 * caller's sheet state to an Annecy full-content sheet and fills its title from a string resource
 * formatted with finalCardNumber. The private Body and Footer composables fill its body and footer
 * slots. Only the footer button reaches the caller, through onUiEvent.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun SuccessUnlockCardBottomSheet(
    sheetState: AnnecySheetState,
    finalCardNumber: String,
    onUiEvent: () -> Unit,
) {
    // The close button is hidden and sheet gestures are turned off, so neither offers a way to
    // dismiss the sheet. The trailing lambda collapses the caller-supplied sheetState.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        closeButtonIsVisible = false,
        state = sheetState,
        sheetGesturesEnabled = false,
        illustrationContent = {},
        headingLevel2Title = stringResource(R.string.unlock_card_success_title, finalCardNumber),
        bodyFormattedText = { Body() },
        footerContent = { Footer { onUiEvent() }},
    ) { sheetState.collapse() }
}

@Composable
private fun Body() {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize(),
    ) {
        val (title, body) = createRefs()

        // The whole body string uses bodyText in neutralDark02. The highlight resource is passed
        // as a FormattedArea with the bodyHighLight style.
        AnnecyFormattedText(
            modifier = Modifier.constrainAs(body) {
                top.linkTo(title.bottom, AnnecyDimens.spacingXXXS)
                start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
                end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
                // fillToConstraints stretches the text between the parent's start and end, each
                // inset by spacingXXXS, so the centered alignment applies within that span.
                this.width = Dimension.fillToConstraints
            },
            text = stringResource(R.string.unlock_card_success_body),
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(R.string.unlock_card_success_body_highlight1),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight,
                )
            ),
            style = AnnecyDesignSystem.theme.bodyText,
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun Footer(onButtonClick: () -> Unit) {
    // The button fills the width with spacingXXXS padding on every side. It forwards clicks
    // unchanged to onButtonClick, which the sheet wires to onUiEvent.
    AnnecyButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS),
        text = stringResource(R.string.unlock_card_success_finalize),
        onClick = onButtonClick,
    )
}
