/*
 * Shows a bottom sheet confirming that fingerprint login was turned on, built from an
 * illustration, a centred body text with a highlighted part, and one full-width button. The
 * caller's sheet state goes both to the sheet container and to the footer, so the button collapses
 * the same sheet it sits in before running the caller's callback. The sheet has no header, hides
 * its close button and turns off sheet gestures.
 */
package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun FingerprintActivatedSuccessBottomSheet(
    state: AnnecySheetState,
    buttonLabel: String,
    onButtonClick: () -> Unit,
) {
    // With the close button hidden and gestures off, the footer button is the only dismiss control
    // this code puts on screen.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        closeButtonIsVisible = false,
        state = state,
        sheetGesturesEnabled = false,
        illustrationContent = { Illustration() },
        bodyFormattedText = { Body() },
        footerContent = {
            Footer(
                state = state,
                buttonLabel = buttonLabel,
                onButtonClick = onButtonClick
            )
        },
        headingLevel2Title = stringResource(R.string.fingerprint_activated_success_bottom_sheet_title),
        // Closing the sheet only collapses it; the button action is not triggered
        onCloseListener = {
            state.collapse()
        }
    )
}

@Composable
internal fun Illustration() {
    // A Spacer with only vertical padding is as tall as the padding on both sides, so it leaves
    // twice spacingXXXS of space above the illustration.
    Spacer(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS))

    AnnecyBaseIllustration(
        painter = painterResource(AnnecyDesignSystem.illustrationBrand.touchId),
        sceneType = SceneType.DOTED,
        feedbackType = FeedbackType.POSITIVE,
    )
}

@Composable
private fun Body() {
    // The highlight string is passed as a FormattedArea styled with bodyHighLight, while the rest
    // of the body uses neutralDark02; the test tag lets UI tests find this text.
    AnnecyFormattedText(
        text = stringResource(R.string.fingerprint_activated_success_bottom_sheet_body),
        formattedAreas = listOf(
            FormattedArea(
                text = stringResource(R.string.fingerprint_activated_success_bottom_sheet_body_highlight),
                textStyle = annecyTheme.bodyHighLight
            )
        ),
        color = AnnecyDesignSystem.theme.colors.neutralDark02,
        modifier = Modifier
            .padding(
                horizontal = AnnecyDimens.spacingXXXS
            )
            .testTag("BODY_FINGERPRINT_SUCCESS"),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Footer(
    state: AnnecySheetState,
    buttonLabel: String,
    onButtonClick: () -> Unit,
) {
    AnnecyButton(
        text = buttonLabel,
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS)
            .testTag("BUTTON_FINGERPRINT_SUCCESS"),
        onClick = {
            state.collapse()
            onButtonClick.invoke()
        }
    )
}

/**
 * Renders the body text alone, without the sheet container, illustration or button.
 */
@Composable
private fun FingerprintActivatedSuccessBottomSheetLambda2() {
    Body()
}
