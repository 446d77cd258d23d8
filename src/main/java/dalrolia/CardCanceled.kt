/*
 * Draws a canceled card as a clickable Box: a cropped background image fills it, and a Column
 * stacks the masked number, a faded flag icon, the card type and, at the bottom, a badge. The
 * whole tile is exposed to accessibility as one button whose description is built from the same
 * number, flag name and card type that are drawn.
 */
package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_badge.AnnecyBadge
import com.ds.annecy.core_components.annecy_badge.model.BadgeIcon
import com.ds.annecy.core_components.annecy_illustration.AnnecyIllustration
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Tile for a canceled card: masked number, card flag, card type and a "canceled" badge.
@Composable
internal fun CardCanceled(
    isAdditional: Boolean,
    cardNumber: String,
    flagName: String,
    clickListener: (() -> Unit)? = null
) {
    // The card-type label is shown on screen and also fed into the accessibility text.
    val cardType =
        if (isAdditional) stringResource(R.string.mycards_base_additional)
        else stringResource(R.string.mycards_base_default)

    // Splitting into one-character strings lets joinToString(" ") turn "1234" into "1 2 3 4", so
    // the digits are announced one by one; an empty number gives an empty string.
    val cardNumberList = cardNumber.map { it.toString() }

    // The format resource must take three string arguments in this order: spaced digits, flag
    // name, card type. Hyphens are removed from the type only here, so "a-b" becomes "ab" while
    // the visible label keeps them.
    val a11yText =
        String.format(
            stringResource(R.string.mycards_base_canceled_content_description),
            cardNumberList.joinToString(" "),
            flagName,
            cardType.replace("-", "")
        )
    // clickable is applied even when clickListener is null; a tap then runs nothing.
    Box(
        modifier =
            Modifier.fillMaxSize()
                .clickable(onClick = { clickListener?.invoke() })
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the children's own semantics, so the texts below
                    // are not read separately and only this role and description remain.
                    role = Role.Button
                    contentDescription = a11yText
                },
        contentAlignment = Alignment.TopStart
    ) {
        // The image is decorative, hence no description. Crop scales it to cover the whole box,
        // cutting off overflow.
        Image(
            modifier = Modifier.fillMaxSize().resourceId("backgroundCreditCardBase"),
            contentScale = ContentScale.Crop,
            painter = painterResource(R.drawable.credit_card_background_alpha),
            contentDescription = null
        )
        Column(
            modifier = Modifier.fillMaxSize().padding(AnnecyDimens.spacingNano),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The number is drawn as passed, after the hidden-dots string and one space.
            AnnecyTextCaption(
                modifier = Modifier.resourceId("headingCreditCardBase"),
                text =
                    "${stringResource(R.string.mycards_base_hidden_dots)} $cardNumber",
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                color = annecyColors.neutralDark02
            )
            // The flag drawable is resolved from flagName and drawn at 24dp with 20% opacity.
            AnnecyIllustration(
                modifier = Modifier.size(24.dp).alpha(0.2f).resourceId("cardFlagCreditCardBase"),
                illustration = CardFlagIcons.getFlagIconResourceId(flagName),
            )
            AnnecyTextCaption(
                modifier =
                    Modifier.padding(top = AnnecyDimens.spacingXXS).resourceId("descriptionCreditCardBase"),
                text = cardType,
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                color = annecyColors.neutralDark02,
            )
            // The weighted spacer takes the Column's leftover height, which pushes the badge to
            // the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            // The badge uses the danger feedback colors for its background, border and leading
            // icon.
            AnnecyBadge(
                modifier = Modifier.resourceId("badgeCreditCardBase"),
                label = stringResource(R.string.mycards_base_canceled),
                labelColor = annecyColors.neutralDark03,
                backgroundColor = annecyColors.feedbackDanger01,
                borderColor = annecyColors.feedbackDanger03,
                leadingIcon =
                    BadgeIcon(
                        icon =
                            AnnecyIcons.toPainter(
                                resId = AnnecyIcons.outline.wrong,
                            ),
                        iconColor = annecyColors.feedbackDanger03,
                    )
            )
        }
    }
}
