/*
 * Holds two reusable composable lambdas for the virtual card onboarding screen. The first lays out
 * the onboarding body in a single column: an illustration, a title and subtitle, a divider, and
 * then two rows. Each row pairs a circular icon badge with a title and a caption. The second
 * renders VirtualCardOnboardingContent with a single footer button and an empty lambda, so tapping
 * the button does nothing. Neither lambda takes parameters or holds state, so each always draws
 * the same fixed resources.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import dalrolia.R
import dalrolia.VirtualCardOnboardingContent
import dalrolia.resourceId
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Each lambda is stored in a val of this object, so it is created once, when the object is first
 * accessed, and every read returns that same instance.
 */
object `ComposableSingletons$VirtualCardOnboardingScreenKt` {

    // Onboarding body: illustration, title, subtitle and the two virtual card kinds
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // A null contentDescription marks the illustration as decorative, so screen readers
            // skip it. Its size is fixed at 105 dp whatever the column width.
            Image(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.cardActive),
                contentDescription = null,
                modifier = Modifier.size(105.dp).resourceId("badgeCvOnboardingTag")
            )
            // The title and subtitle differ only in type scale and colour. The title gets a small
            // gap above it, and the subtitle gets equal gaps above and below from the spacing
            // scale.
            AnnecyHeading(
                stringResource(R.string.onboarding_first_title),
                HeadingType.LG,
                Modifier.resourceId("headingCvOnboardingTag").padding(top = AnnecyDimens.spacingXXS),
                annecyTheme.colors.neutralDark03
            )
            AnnecyBody(
                stringResource(R.string.onboarding_first_subtitle),
                BodyType.BODY_150,
                Modifier.resourceId("bodyCvOnboardingTag").padding(vertical = AnnecyDimens.spacingXXXS),
                annecyTheme.colors.neutralDark02
            )
            AnnecyDivider(true)
            // Only this first row adds vertical padding, which spaces it from the divider above
            // and from the second row below. The second row adds none of its own.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AnnecyDimens.spacingXS)
                    .resourceId("headline1CvOnboardingTag")
            ) {
                // The badge is a square that is spacingMD on each side. The clip comes before the
                // background so the fill is drawn as a circle; if the two were swapped, the fill
                // would stay square.
                Box(
                    modifier = Modifier
                        .width(AnnecyDimens.spacingMD)
                        .height(AnnecyDimens.spacingMD)
                        .clip(CircleShape)
                        .background(annecyColors.brandHighlight01),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon has no description, so it is ignored by accessibility. It is tinted
                    // with the brand colour and centred in the badge by the Box's
                    // contentAlignment.
                    Icon(
                        painter = painterResource(R.drawable.ic_singlepurchasecard_outline),
                        contentDescription = null,
                        modifier = Modifier,
                        tint = annecyTheme.colors.brandHighlightPure
                    )
                }
                // Setting mergeDescendants makes the title and caption a single accessibility
                // node, so a screen reader announces them together. The empty block adds no
                // properties of its own.
                Column(
                    modifier = Modifier
                        .padding(horizontal = AnnecyDimens.spacingXXXS)
                        .semantics(mergeDescendants = true) {}
                ) {
                    // Marking the title with heading() lets screen reader users move between the
                    // rows by heading navigation.
                    AnnecyBody(
                        stringResource(R.string.recurring_virtual_card_txt),
                        BodyType.BODY_120_HIGHLIGHT,
                        Modifier.semantics { heading() },
                        annecyColors.neutralDarkPure
                    )
                    AnnecyTextCaption(
                        stringResource(R.string.recurring_card_support_txt),
                        modifier = Modifier.padding(top = AnnecyDimens.spacingQuarck)
                    )
                }
            }
            // This row repeats the layout of the row above, with a different icon, texts and tag.
            // Any structural change to one row has to be copied to the other by hand.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .resourceId("headline2CvOnboardingTag")
            ) {
                Box(
                    modifier = Modifier
                        .width(AnnecyDimens.spacingMD)
                        .height(AnnecyDimens.spacingMD)
                        .clip(CircleShape)
                        .background(annecyColors.brandHighlight01),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_recurringcard_outline),
                        contentDescription = null,
                        modifier = Modifier,
                        tint = annecyTheme.colors.brandHighlightPure
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(horizontal = AnnecyDimens.spacingXXXS)
                        .semantics(mergeDescendants = true) {}
                ) {
                    AnnecyBody(
                        stringResource(R.string.single_purchase_virtual_card_txt),
                        BodyType.BODY_120_HIGHLIGHT,
                        Modifier.semantics { heading() },
                        annecyColors.neutralDarkPure
                    )
                    // The caption sits a quark-sized gap below its title and passes no type or
                    // colour, so it uses the component's own defaults, as in the first row.
                    AnnecyTextCaption(
                        stringResource(R.string.single_card_supporting_txt),
                        modifier = Modifier.padding(top = AnnecyDimens.spacingQuarck)
                    )
                }
            }
        }
    }

    // Onboarding content with a single no-op footer button
    internal val `lambda-2`: @Composable () -> Unit = {
        VirtualCardOnboardingContent(
            FooterSingleButton(stringResource(R.string.ok_got_it), onClick = {}),
            {}
        )
    }
}
