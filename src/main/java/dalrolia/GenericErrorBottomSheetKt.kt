/*
 * Shows a generic error inside an Annecy full-content bottom sheet. The body has a warning
 * illustration, a centered heading, and body text with one highlighted span. The footer has a
 * single retry button. The public composable passes the caller's sheet state and callbacks into
 * the sheet. The close listener and the retry button both collapse that same state, but in
 * opposite order relative to their callbacks. Test tags on the title, body and button let UI tests
 * find each element.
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
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The caller creates and owns sheetState; the code here only collapses it and never opens it.
 */
@Composable
fun GenericErrorBottomSheet (sheetState: AnnecySheetState ,
                             onTryAgainClick: () -> Unit,
                             onCloseClick: () -> Unit){

    // On close, the caller's onCloseClick runs before the sheet is collapsed, so the callback
    // still sees the sheet in its prior state.
    AnnecyBottomSheets.ContentFull(
        bodyContent = {GenericErrorBottomSheetContent()},
        footerContent = {GenericErrorBottomSheetFooter(sheetState = sheetState, onTryAgainClick)},
        state = sheetState,
        headerTitle = "",
        onCloseListener = {
            onCloseClick()
            sheetState.collapse()
        }
    )
}

/**
 * Internal visibility lets other code in the module show this error body without the sheet
 * wrapper.
 */
@Composable
internal fun GenericErrorBottomSheetContent(){
    AnnecyBaseIllustration(
        painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.warningSign),
        sceneType = SceneType.DOTED)
    // Vertical padding on an empty Spacer applies to both top and bottom, so the gap is twice
    // spacingXXXS.
    Spacer(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS))
    AnnecyHeading(
        text = stringResource(id = R.string.generic_error_bottom_sheet_title),
        type = HeadingType.LG,
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .testTag("TITLE_GENERIC_ERROR_BOTTOMSHEET"),
        color = AnnecyDesignSystem.theme.colors.neutralDark03,
        textAlign = TextAlign.Center,
    )
    // Same doubled spacingXXXS gap, here between the heading and the body text.
    Spacer(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS))
    AnnecyFormattedText(
        text = stringResource(id = R.string.generic_error_bottom_sheet_body),
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .testTag("BODY_GENERIC_ERROR_BOTTOMSHEET"),
        formattedAreas = listOf(
            FormattedArea(
                text = stringResource(id = R.string.generic_error_bottom_sheet_body_bold),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight,
            )
        ),
        color = AnnecyDesignSystem.theme.colors.neutralDark02,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun GenericErrorBottomSheetFooter(sheetState: AnnecySheetState, onTryAgainClick: () -> Unit) {
    // Padding is applied before fillMaxWidth, so the button spans the full width minus spacingXXXS
    // on each side. On click, the sheet is collapsed before onTryAgainClick runs, the reverse of
    // the close path.
    AnnecyButton(
        text = stringResource(id = R.string.generic_error_bottom_sheet_button),
        modifier = Modifier
            .padding(
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            )
            .fillMaxWidth()
            .testTag("BUTTON_GENERIC_ERROR_BOTTOMSHEET"),
        onClick = {
            sheetState.collapse()
            onTryAgainClick()
        }
    )
}
