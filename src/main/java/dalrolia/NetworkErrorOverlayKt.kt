/*
 * Shows a network-error bottom sheet with a close icon over a wifi-off illustration, a centered
 * title and a body text with two highlighted passages, and a full-width retry button in the
 * footer. The caller's OverlayState controls whether it is shown. Dismissing the sheet and tapping
 * the close icon both call onCloseClick, and the footer button calls onTryAgainClick. The body
 * string is resolved once and passed down, so the visible text and its accessibility description
 * come from the same value.
 */
package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.bottomsheet.AnnecyBottomSheet
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun NetworkErrorBottomSheetFullOverlay(
    state: OverlayState,
    onTryAgainClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    val bodyText =
        stringResource(id = R.string.network_error_bottom_sheet_body)

    AnnecyBottomSheet(
        state = state,
        onDismissListener = onCloseClick,
        builder = {
            contentFull {
                // The contentFull lambda must supply a ColumnScope receiver, because
                // NetworkErrorContent is declared as a ColumnScope extension and could not be
                // called here otherwise.
                NetworkErrorContent(
                    bodyText = bodyText,
                    onCloseClick = onCloseClick
                )
            }
            footer {
                // The padding comes after fillMaxSize, so it insets the button inside the footer's
                // full bounds rather than enlarging it.
                AnnecyButton(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(AnnecyDimens.spacingXXXS),
                    text = stringResource(id = R.string.network_error_bottom_sheet_button),
                    onClick = onTryAgainClick
                )
            }
        }
    )
}

@Composable
private fun ColumnScope.NetworkErrorContent(
    bodyText: String,
    onCloseClick: () -> Unit
) {
    // Both children set their own align, so the Box's TopStart alignment has no effect on them.
    // The icon sits at the top end and overlaps the illustration's row instead of taking a
    // separate line.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AnnecyDimens.spacingNano),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the icon's own drawn bounds take taps, since clickable is applied with no padding
        // or size around it.
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.close),
            contentDescription = stringResource(id = R.string.close),
            modifier = Modifier
                .clickable { onCloseClick() }
                .align(Alignment.TopEnd),
            tint = annecyColors.brandPrimaryPure
        )
        AnnecyBaseIllustration(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.wifiOff),
            sceneType = SceneType.SQUARE
        )
    }

    // A Spacer has no content, so its vertical padding alone sets the gap to twice spacingXXXS.
    Spacer(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS))

    AnnecyHeading(
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        text = stringResource(id = R.string.network_error_bottom_sheet_title),
        type = HeadingType.LG,
        color = AnnecyDesignSystem.theme.colors.neutralDark03,
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS))

    // This one style is read once and shared by both highlighted areas below.
    val highLight = AnnecyDesignSystem.theme.bodyHighLight

    // The spoken description strips newlines from the body so the screen reader reads it as one
    // run, while the visible text keeps its line breaks.
    AnnecyFormattedText(
        modifier = Modifier
            .semanticsForTalkBack { contentDescription = bodyText.removeNewLines() }
            .padding(horizontal = AnnecyDimens.spacingXXXS),
        text = bodyText,
        formattedAreas = listOf(
            FormattedArea(
                text = stringResource(id = R.string.network_error_bottom_sheet_body_bold_first),
                textStyle = highLight
            ),
            FormattedArea(
                text = stringResource(id = R.string.network_error_bottom_sheet_body_bold_second),
                textStyle = highLight
            )
        ),
        color = AnnecyDesignSystem.theme.colors.neutralDark02,
        textAlign = TextAlign.Center
    )
}
