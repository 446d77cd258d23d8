/*
 * Shows a full-page modal announcing that there is no network, drawn inside an overlay whose state
 * the caller supplies. The modal stacks a wifi-off illustration, a centered heading and a centered
 * body text with one emphasized segment, above a single primary footer button. Clicks on that
 * button and on the close button go straight to the caller's callbacks.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * This function never changes overlayState itself, so any reaction to a click, such as hiding the
 * overlay, is left to the two callbacks.
 */
@Composable
fun NoNetworkFullModal(
    overlayState: OverlayState,
    onPrimaryButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // Read once so the visible body text and its TalkBack description below come from the same
    // string.
    val bodyText = stringResource(R.string.network_error_screen_body)
    AnnecyOverlay(overlayState) {
        // The primary callback is wrapped in a new lambda, while the close callback is passed
        // through unchanged.
        AnnecyModals.FullPage(
            footerSingleButton = FooterSingleButton(
                text = stringResource(R.string.network_error_screen_button),
                buttonType = ButtonType.PRIMARY,
                onClick = { onPrimaryButtonClicked() }
            ),
            onClickCloseButton = onCloseClicked,
            content = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Uses the design system's brand wifi-off illustration in the square scene
                    // format.
                    AnnecyBaseIllustration(
                        painter = painterResource(AnnecyDesignSystem.illustrationBrand.wifiOff),
                        sceneType = SceneType.SQUARE)

                    // Padding comes before fillMaxWidth, so the heading spans the full width and
                    // the centered text is centered across the whole modal.
                    AnnecyHeading(
                        text = stringResource(R.string.network_error_screen_title),
                        type = HeadingType.LG,
                        modifier = Modifier
                            .padding(AnnecyDimens.spacingXXXS)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )

                    // Only the network_error_screen_body_bold string is listed as a formatted
                    // area, with the bodyHighLight style. The other styling is the neutralDark02
                    // color and center alignment.
                    AnnecyFormattedText(
                        text = bodyText,
                        modifier = Modifier
                            .semanticsForTalkBack {
                                // The spoken description is the body text passed through
                                // removeNewLines, so TalkBack does not read the raw string with
                                // its line breaks.
                                contentDescription = bodyText.removeNewLines()
                            }
                            .padding(AnnecyDimens.spacingXXXS)
                            .fillMaxWidth(),
                        formattedAreas = listOf(
                            FormattedArea(
                                text = stringResource(R.string.network_error_screen_body_bold),
                                textStyle = AnnecyDesignSystem.theme.bodyHighLight
                            )
                        ),
                        color = AnnecyDesignSystem.theme.colors.neutralDark02,
                        textAlign = TextAlign.Center
                    )
                }
            }
        )
    }
}
