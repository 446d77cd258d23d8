/*
 * Renders a first-access card that invites the user to register a Pix key. The card shows a
 * heading, a caption and a link, stacked from the top inside a padded card. The caller supplies
 * the modifier, a loading flag and the click callback. The flag only feeds the skeleton modifier
 * on the outer layout, and the callback is invoked only from the link. Nothing is remembered, so
 * each recomposition rebuilds the same tree from the three parameters, the theme and the string
 * resources.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout

import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Test tag attached to the link below so UI tests can locate the clickable element; renaming the
 * value breaks any test that looks it up by this tag.
 */
private const val FIRST_ACCESS_BANNER_COMPONENT = "componentPrimeiroAccessoPix"

@Composable
fun FirstAccessBannerComponent(modifier: Modifier, isLoading: Boolean, onRegisterPixkey: () -> Unit) {
    // The layout holds a single child and declares no constraints, so the card is placed at its
    // top-start corner. The skeleton modifier is chained after the outer padding, so it covers the
    // padded area, but the texts and link are still composed when isLoading is true. The card
    // builds on the caller's modifier, not a fresh Modifier, so the caller's settings apply to
    // both the outer layout and the card, followed by full width, the fixed height and a size.
    ConstraintLayout(
        modifier =
            modifier
                .padding(
                    start =
                        AnnecyDimens.spacingXXXS,
                    top =
                        AnnecyDimens.spacingXXXS,
                    end =
                        AnnecyDimens.spacingXXXS,
                    bottom =
                        AnnecyDimens.spacingXXXS
                )
                .annecySkeleton(isLoading),
        content = {
            AnnecyCardBase(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .height(ComponentHeights.HEIGHT_175DP)
                        .size(AnnecyDimens.spacingLG)
            ) {
                // Padding leaves the bottom edge open, and Top/Start arrangement packs the three
                // elements from the top-left, so any spare height in the fixed-height card stays
                // below the link.
                Column(
                    modifier =
                        Modifier
                            .padding(
                                start =
                                    AnnecyDimens.spacingXXXS,
                                end =
                                    AnnecyDimens.spacingXXXS,
                                top =
                                    AnnecyDimens.spacingXXXS
                            ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Heading and caption each get nano padding on all four sides, so adjacent
                    // elements are separated by two nano steps (one bottom plus the next top). The
                    // heading uses neutralDark03 and the caption neutralDark02.
                    AnnecyHeading(
                        text = stringResource(id = R.string.pix_register_your_key),
                        type = HeadingType.SM,
                        modifier =
                            Modifier.padding(
                                start =
                                    AnnecyDimens
                                        .spacingNano,
                                end =
                                    AnnecyDimens
                                        .spacingNano,
                                top =
                                    AnnecyDimens
                                        .spacingNano,
                                bottom = AnnecyDimens.spacingNano
                            ),
                        color =
                            AnnecyDesignSystem
                                .theme
                                .colors
                                .neutralDark03
                    )

                    AnnecyTextCaption(
                        text = stringResource(id = R.string.pix_receive_transfers_in_a_practical_and_safe),
                        type = CaptionType.CAPTION_150,
                        modifier =
                            Modifier.padding(
                                start =
                                    AnnecyDimens
                                        .spacingNano,
                                end =
                                    AnnecyDimens
                                        .spacingNano,
                                top =
                                    AnnecyDimens
                                        .spacingNano,
                                bottom = AnnecyDimens.spacingNano
                            ),
                        color =
                            AnnecyDesignSystem
                                .theme
                                .colors
                                .neutralDark02
                    )

                    // Unlike the texts above, the link gets no bottom padding, and the test tag is
                    // appended after the padding in the same chain.
                    AnnecyLink(
                        text = stringResource(id = R.string.pix_register_pix_key),
                        modifier =
                            Modifier.padding(
                                    start =
                                        AnnecyDimens
                                            .spacingNano,
                                    end =
                                        AnnecyDimens
                                            .spacingNano,
                                    top =
                                        AnnecyDimens
                                            .spacingNano
                                ).testTag(FIRST_ACCESS_BANNER_COMPONENT)
                    ) {
                        // The click is forwarded straight to the callback with no check of
                        // isLoading, so taps made while the skeleton is shown still reach the
                        // caller.
                        onRegisterPixkey()
                    }
                }
            }
        }
    )
}
