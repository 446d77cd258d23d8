/*
 * Shows a generic-error bottom sheet with a close icon over a centered warning illustration, a
 * centered title and a body with a highlighted phrase, plus a footer retry button. The composable
 * builds a lambda that fills an AnnecyBottomSheetBuilder's full content and footer, then passes it
 * with the caller's OverlayState to AnnecyBottomSheet. Tapping the close icon and dismissing the
 * sheet both call onCloseClick, while the footer button calls onTryAgainClick. The caller owns the
 * state, so whether the sheet is shown is decided outside this function.
 */
package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.ds.annecy.core_components.bottomsheet.AnnecyBottomSheetBuilder
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun GenericErrorBottomSheetFullOverlay(
    state: OverlayState,
    onTryAgainClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The body is resolved outside the builder so it can serve as a remember key and be used for
    // both the visible text and the TalkBack description.
    val body = stringResource(R.string.generic_error_bottom_sheet_body)
    // Both callbacks and the body are remember keys, so passing a new callback instance or a
    // changed body string rebuilds the lambda; otherwise the sheet would keep invoking stale
    // callbacks.
    val builder = remember(onCloseClick, body, onTryAgainClick) {
        { builder: AnnecyBottomSheetBuilder ->
            builder.contentFull {
                // The Box aligns children TopStart by default, but each child below overrides this
                // with its own align.
                Box(modifier = Modifier.fillMaxWidth().padding(top = AnnecyDimens.spacingNano), contentAlignment = Alignment.TopStart) {
                    Icon(painter = AnnecyIcons.toPainter(AnnecyIcons.outline.close), contentDescription =
                    stringResource(R.string.close), modifier = Modifier.clickable {
                        // Only the icon itself is clickable, so the tap target is the icon's own
                        // size.
                        onCloseClick()
                    }.align(Alignment.TopEnd), tint = annecyColors.brandPrimaryPure)
                    AnnecyBaseIllustration(
                        modifier = Modifier.align(Alignment.Center),
                        painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.warningSign),
                        sceneType = SceneType.SQUARE,
                    )
                }
                // Vertical padding on an empty Spacer adds spacingXXXS above and below, giving a
                // gap of twice spacingXXXS.
                Spacer(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS))
                AnnecyHeading(
                    text = stringResource(R.string.generic_error_bottom_sheet_title),
                    type = HeadingType.LG,
                    modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
                    color = AnnecyDesignSystem.theme.colors.neutralDark03,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS))
                // Screen readers get the body after removeNewLines instead of the raw text, and
                // the bold resource text is styled with bodyHighLight inside the body.
                AnnecyFormattedText(
                    modifier = Modifier.semanticsForTalkBack { contentDescription = body.removeNewLines() }
                        .padding(horizontal = AnnecyDimens.spacingXXXS),
                    text = body,
                    formattedAreas = listOf(
                        FormattedArea(
                            text = stringResource(R.string.generic_error_bottom_sheet_body_bold),
                            textStyle = AnnecyDesignSystem.theme.bodyHighLight,
                        ),
                    ),
                    color = AnnecyDesignSystem.theme.colors.neutralDark02,
                    textAlign = TextAlign.Center,
                )
            }

            builder.footer {
                val text = stringResource(R.string.network_error_bottom_sheet_button)
                AnnecyButton(
                    modifier = Modifier.fillMaxSize().padding(AnnecyDimens.spacingXXXS),
                    text = text,
                    onClick = onTryAgainClick,
                )
            }
        }
    }
    // The close icon and sheet dismissal share onCloseClick, so both paths run the same handler.
    AnnecyBottomSheet(
        state = state,
        onDismissListener = onCloseClick,
        builder = builder,
    )
}
