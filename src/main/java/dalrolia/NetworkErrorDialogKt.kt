/*
 * Renders a network-error bottom sheet with Compose: the top-level sheet composable puts an
 * illustration, heading and formatted body in the sheet's body slot and a single retry button in
 * its footer. The same AnnecySheetState is handed to the footer, so both the close listener and
 * the retry button collapse the sheet that shows them. The test tags on the title, body and button
 * give UI tests stable handles.
 */
package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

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

@Composable
fun NetworkErrorBottomSheet(
    state: AnnecySheetState,
    onTryAgainClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // On close, the caller's callback runs before the sheet collapses, while the footer's retry
    // path collapses first and calls back afterwards.
    AnnecyBottomSheets.ContentFull(
        state = state,
        headerTitle = "",
        bodyContent = { NetworkErrorBottomSheetContent() },
        footerContent = {
            NetworkErrorBottomSheetFooter(state, onTryAgainClick)
        },
        onCloseListener = {
            onCloseClick()
            state.collapse()
        }
    )
}

@Composable
fun NetworkErrorBottomSheetContent() {
    // The body string is read once so the same value feeds both the displayed text and its
    // accessibility description.
    val body = stringResource(R.string.network_error_bottom_sheet_body)
    val painter = painterResource(AnnecyDesignSystem.illustrationBrand.wifiOff)
    AnnecyBaseIllustration(
        painter = painter,
        sceneType = SceneType.DOTED)

    // This Spacer has no size of its own, so its height is the vertical padding on both sides:
    // twice spacingXXXS.
    Spacer(
        modifier = Modifier
            .padding(vertical = AnnecyDimens.spacingXXXS)
    )

    // The vertical padding is zero, so the space above and below the heading comes only from the
    // surrounding spacers.
    AnnecyHeading(
        text = stringResource(R.string.network_error_bottom_sheet_title),
        type = HeadingType.LG,
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS, vertical = 0.dp)
            .testTag("TITLE_NETWORK_ERROR_BOTTOM_SHEET"),
        color = AnnecyDesignSystem.theme.colors.neutralDark03,
        textAlign = TextAlign.Center
    )

    Spacer(
        modifier = Modifier
            .padding(vertical = AnnecyDimens.spacingXXXS)
    )

    AnnecyFormattedText(
        text = body,
        modifier = Modifier
            .semanticsForTalkBack(
                properties = remember(body) {
                    {
                        // The semantics lambda is remembered with body as its key, so it is
                        // rebuilt only when the body string changes, and the description is body
                        // passed through removeNewLines.
                        contentDescription = body.removeNewLines()
                    }
                }
            )
            .padding(horizontal = AnnecyDimens.spacingXXXS, vertical = 0.dp)
            .testTag("BODY_NETWORK_ERROR_BOTTOM_SHEET"),
        textAlign = TextAlign.Center,
        color = AnnecyDesignSystem.theme.colors.neutralDark02,
        formattedAreas = listOf(
            FormattedArea(
                text = stringResource(R.string.network_error_bottom_sheet_body_bold_first),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight
            ),
            FormattedArea(
                text = stringResource(R.string.network_error_bottom_sheet_body_bold_second),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight
            )
        )
    )
}

/**
 * The padding is applied before fillMaxWidth, so the button spans the available width minus
 * spacingXXXS on each side.
 */
@Composable
fun NetworkErrorBottomSheetFooter(
    state: AnnecySheetState,
    onTryAgainClick: () -> Unit
) {
    val text = stringResource(R.string.network_error_bottom_sheet_button)
    // Clicking collapses the sheet through the shared state and only then invokes the retry
    // callback.
    AnnecyButton(
        text = text,
        modifier = Modifier
            .padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            )
            .fillMaxWidth()
            .testTag("BUTTON_NETWORK_ERROR_BOTTOM_SHEET"),
        onClick = {
            state.collapse()
            onTryAgainClick()
        }
    )
}
