package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_illustration.AnnecyIllustration
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The whole card is one tap target. With a null listener it still shows as a clickable button, but
 * a tap does nothing.
 */
@Composable
private fun CardUnblock(cardNumber: String, flagName: String, clickListener: (() -> Unit)? = null) {
    // Each digit becomes its own token so the description lists the digits one by one
    val cardNumberDigits = cardNumber.map { it.toString() }
    // Argument order must match the placeholders in the resource: spaced digits first, then the
    // flag name. For example, "1234" becomes "1 2 3 4".
    val formattedContentDescription = String.format(
        stringResource(R.string.mycards_unblock_card_label_content_description),
        cardNumberDigits.joinToString(" "),
        flagName
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { clickListener?.invoke() }
            .clearAndSetSemantics {
                role = Role.Button
                contentDescription = formattedContentDescription
            }
    ) {
        // The background is decorative, and its semantics are cleared by the parent anyway.
        Image(
            painter = painterResource(R.drawable.credit_card_background_alpha),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().resourceId("backgroundCreditCardBase"),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.fillMaxSize().padding(AnnecyDimens.spacingNano),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val cardBrand = stringResource(R.string.mycards_base_credit)
            // The visible heading is the brand text, then the hidden dots, then cardNumber as
            // given, separated by single spaces.
            val cardNumberFormatted = "$cardBrand ${stringResource(R.string.mycards_base_hidden_dots)} $cardNumber"
            AnnecyTextCaption(
                cardNumberFormatted,
                CaptionType.CAPTION_100_HIGHLIGHT,
                Modifier.resourceId("headingCreditCardBase"),
                annecyColors.neutralDark02
            )
            // The flag icon is dimmed to 20% opacity.
            AnnecyIllustration(
                Modifier.size(24.dp).alpha(0.2f).resourceId("cardFlagCreditCardBase"),
                CardFlagResources.getFlagIconResourceId(flagName)
            )
            Box(
                modifier = Modifier
                    .background(
                        annecyColors.interactionDefault,
                        RoundedCornerShape(AnnecyDimens.spacingXXS)
                    )
                    .align(Alignment.CenterHorizontally)
                    .size(AnnecyDimens.spacingXS)
                    .resourceId("imageCreditCardBase")
            ) {
                Image(
                    painter = AnnecyIcons.toPainter(AnnecyIcons.outline.lockopen),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).align(Alignment.Center),
                    colorFilter = ColorFilter.tint(annecyColors.neutralLightPure)
                )
            }
            // This label is visible only; its spoken form comes from the parent's content
            // description.
            AnnecyTextCaption(
                stringResource(R.string.mycards_unblock_card_label),
                CaptionType.CAPTION_100_HIGHLIGHT,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = AnnecyDimens.spacingNano)
                    .resourceId("unblockLabelCreditCardBase"),
                annecyColors.interactionDefault,
                TextAlign.Center
            )
        }
    }
}
