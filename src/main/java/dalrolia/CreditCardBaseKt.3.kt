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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.annecy_illustration.AnnecyIllustration
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Draws the default credit card: its masked number, flag, holder name
// and background, with an optional click listener and accessibility description.

@Composable
private fun CardDefault(
    isAdditional: Boolean,
    cardNumber: String,
    flagName: String,
    username: String,
    clickListener: (() -> Unit)? = null
) {
    // Also reused in the spoken description below, where its hyphens are stripped; the visible
    // caption keeps them.
    val additionalCardText =
        when (isAdditional) {
            true -> stringResource(StringResources.mycards_base_additional)
            else -> stringResource(StringResources.mycards_base_default)
        }

    // The card number is spelled out digit by digit for screen readers.
    val defaltCardDescription =
        String.format(
            stringResource(StringResources.mycards_base_default_content_description),
            cardNumber.map { it.toString() }.joinToString(separator = " "),
            flagName,
            additionalCardText.replace("-",""),
            username
        )

    val currentFlagIcon = CardFlagIcons.getFlagIconResourceId(flagName)

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .clickable {
                    // With no listener a tap does nothing, yet the card is still clickable and
                    // still announced as a button.
                    clickListener?.invoke()
                }
                .clearAndSetSemantics {
                    // clearAndSetSemantics discards the children's own texts, so screen readers
                    // announce only this one combined description.
                    this.role = Role.Button
                    this.contentDescription = defaltCardDescription
                },
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first so it stays behind the Column; Crop fills the whole card without distortion.
        Image(
            painter = painterResource(DrawableRes.credit_card_background_default),
            contentDescription = null,
            modifier = ModifierBorders.resourceId(
                Modifier.fillMaxSize(),
                "backgroundCreditCardBase"
            ),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(AnnecyDimens.spacingNano),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the visible text gets the hidden-dots prefix; the spoken description reads
            // cardNumber alone.
            AnnecyTextCaption(
                text = "${stringResource(id = StringResources.mycards_base_hidden_dots)} $cardNumber",
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                modifier = ModifierBorders.resourceId(
                    Modifier,
                    "headingCreditCardBase"
                ),
                color = annecyColors.neutralLightPure
            )

            AnnecyIllustration(
                modifier = ModifierBorders.resourceId(
                    Modifier.size(24.dp),
                    "cardFlagCreditCardBase"
                ),
                drawableRes = currentFlagIcon
            )

            AnnecyTextCaption(
                text = additionalCardText,
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                modifier = ModifierBorders.resourceId(
                    Modifier.padding(top = AnnecyDimens.spacingXXS),
                    "descriptionCreditCardBase"
                ),
                color = annecyColors.neutralLightPure
            )

            // Takes all leftover height in the full-size Column, pushing the username to the
            // bottom edge of the card.
            Spacer(Modifier.weight(1f))

            AnnecyTextCaption(
                text = username,
                type = CaptionType.CAPTION_100,
                modifier = ModifierBorders.resourceId(Modifier,"usernameCreditCardBase"),
                color = annecyColors.neutralLightPure
            )
        }
    }
}
