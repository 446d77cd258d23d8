/*
 * Shows a bottom sheet reporting that fingerprint activation failed, built by filling the slots of
 * a full-content sheet with no header: a negative touch-ID illustration, a centred body with two
 * highlighted phrases, and a single full-width button. The caller owns the sheet state, the button
 * label and the button action. The same AnnecySheetState is passed down to the footer, so the
 * button can collapse the sheet itself before handing control to the caller.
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
fun FingerprintActivatedFailedBottomSheet(
    sheetState: AnnecySheetState,
    buttonLabel: String,
    onButtonClick: () -> Unit
) {
    // The close button is hidden, so the footer button and the trailing lambda are the only paths
    // in this code that collapse the sheet.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        closeButtonIsVisible = false,
        headingLevel2Title = stringResource(R.string.fingerprint_activated_failed_bottom_sheet_title),
        state = sheetState,
        illustrationContent = { FingerprintIllustration() },
        bodyFormattedText = { FingerprintBody() },
        footerContent = { FingerprintFooter(sheetState, buttonLabel, onButtonClick) }) {
        sheetState.collapse()
    }
}

@Composable
fun FingerprintIllustration() {
    // The vertical padding on an empty Spacer adds a small gap above the illustration inside its
    // slot.
    Spacer(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS))
    AnnecyBaseIllustration(
        painter = painterResource(AnnecyDesignSystem.illustrationBrand.touchId),
        sceneType = SceneType.DOTED,
        feedbackType = FeedbackType.NEGATIVE,
    )
}

@Composable
fun FingerprintBody() {
    // Both highlight strings get the same bodyHighLight style. The full body text, not these
    // areas, is passed as the text to render.
    val formattedText = listOf(
        FormattedArea(
            text = stringResource(R.string.fingerprint_activated_failed_bottom_sheet_body_highlight1),
            textStyle = annecyTheme.bodyHighLight
        ),
        FormattedArea(
            text = stringResource(R.string.fingerprint_activated_failed_bottom_sheet_body_highlight2),
            textStyle = annecyTheme.bodyHighLight
        )
    )
    // The test tag is a fixed string that UI tests can use to find this body node.
    AnnecyFormattedText(
        text = stringResource(R.string.fingerprint_activated_failed_bottom_sheet_body),
        formattedAreas = formattedText,
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .testTag("BODY_FINGERPRINT_FAILED"),
        color = AnnecyDesignSystem.theme.colors.neutralDark02,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun FingerprintFooter(
    sheetState: AnnecySheetState, buttonLabel: String, onButtonClick: () -> Unit
) {
    // onClick calls collapse before onButtonClick, so the sheet is asked to close before the
    // caller's action runs.
    AnnecyButton(
        text = buttonLabel,
        onClick = {
            sheetState.collapse()
            onButtonClick()
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS)
            .testTag("BUTTON_FINGERPRINT_FAILED"),
    )
}
