/*
 * Shows a card-style banner that asks the user to rate the app. It has a heading with a close
 * button, a caption, and a centered pair of thumb ratings, with the negative thumb first and the
 * positive one second. The composable holds no state of its own. Each tap is passed to the
 * matching optional callback, and when that callback is absent the tap does nothing. All spacing
 * comes from AnnecyDimens and all colors from annecyColors.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * All three callbacks default to null, so callers pass only the ones they handle; a null callback
 * leaves its control on screen but makes it a no-op.
 */
@Composable
internal fun ThumbRateBannerScreen(
    onCloseClick: (() -> Unit)? = null,
    onPositiveEvaluationClick: (() -> Unit)? = null,
    onNegativeEvaluationClick: (() -> Unit)? = null
) {
    // The card is inset by spacingXXXS at start and end, then fills whatever width remains.
    AnnecyCardBase(
        modifier = Modifier
            .padding(
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
            )
            .fillMaxWidth(),
    ) {
        // Modifier order matters here: padding comes before background, so the top spacingQuarck
        // strip is not painted with neutralLightPure and the card surface shows through it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AnnecyDimens.spacingQuarck)
                .background(annecyColors.neutralLightPure),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Layout with Title and Close Button
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The heading reads its text from a string resource, so it follows the device
                // locale.
                AnnecyHeading(
                    text = stringResource(R.string.evaluate_app_title),
                    type = HeadingType.SM,
                    modifier = Modifier
                        .padding(
                            start = AnnecyDimens.spacingXXXS,
                            end = AnnecyDimens.spacingXXXS,
                        ),
                    color = annecyColors.neutralDark03,
                )
                // The weighted Spacer absorbs all width left after the heading and button, which
                // pushes the close button to the row's end even though the row itself arranges
                // from Start.
                Spacer(modifier = Modifier.weight(1f))
                // The onClick lambda is always set, so the button stays clickable; with
                // onCloseClick null, the safe call simply skips the invocation.
                AnnecyButtonIcon(
                    modifier = Modifier
                        .padding(
                            end = AnnecyDimens.spacingQuarck,
                        ),
                    icon = AnnecyIcons.toPainter(AnnecyIcons.outline.close),
                    contentDescription = stringResource(id = R.string.close),
                    onClick = {
                        onCloseClick?.let { it() }
                    },
                )
            }

            // Description
            AnnecyTextCaption(
                text = stringResource(R.string.evaluate_app_description),
                type = CaptionType.CAPTION_150,
                modifier = Modifier
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                    ),
                color = annecyColors.neutralDark02,
            )

            // Thumbs
            Row(
                modifier = Modifier
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                        bottom = AnnecyDimens.spacingXXXS,
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Declared first, the negative thumb sits to the left of the positive one in
                // left-to-right layouts.
                ThumbRateView(
                    modifier = Modifier,
                    isPositiveRate = false,
                    onClick = { onNegativeEvaluationClick?.let { it() } },
                )

                // The empty Box contributes only its spacingXXS padding on every side, giving a
                // fixed gap between the two thumbs; removing it drops that gap.
                Box(
                    modifier = Modifier
                        .padding(AnnecyDimens.spacingXXS),
                    contentAlignment = Alignment.TopStart,
                ) {
                }

                // isPositiveRate = true selects the positive variant, and its tap goes to
                // onPositiveEvaluationClick, mirroring the negative thumb above.
                ThumbRateView(
                    modifier = Modifier,
                    isPositiveRate = true,
                    onClick = { onPositiveEvaluationClick?.let { it() } },
                )
            }
        }
    }
}
