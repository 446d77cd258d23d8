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
import androidx.compose.runtime.remember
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

@Composable
private fun CardBlocked(
    isAdditional: Boolean,
    cardNumber: String,
    flagName: String,
    clickListener: (() -> Unit)? = null
) {
    val descriptionText =
        if (isAdditional) stringResource(R.string.mycards_base_additional) else stringResource(R.string.mycards_base_default)
    // Digits separated by spaces so screen readers read them one by one
    val cardDescription = cardNumber.map { "$it" }.joinToString(" ")
    // Dashes are stripped only from the spoken label; the visible caption below still shows
    // descriptionText unchanged.
    val description = descriptionText.replace("-", "")
    // The resource must take three placeholders in this order: spaced digits, flag name, cleaned
    // label.
    val semantics = stringResource(R.string.mycards_base_blocked_content_description).format(cardDescription, flagName, description)

    Box(
        Modifier.fillMaxSize()
            .clickable(
                enabled = (clickListener != null),
                onClick = remember(clickListener) { { clickListener?.invoke() } }
            )
            .clearAndSetSemantics {
                role = Role.Button
                contentDescription = semantics
            },
        contentAlignment = Alignment.TopStart
    ) {

        // Drawn first, so it sits behind the column, since Box stacks children in order.
        Image(
            modifier = Modifier.fillMaxSize().resourceId("backgroundCreditCardBase"),
            painter = painterResource(R.drawable.credit_card_background_alpha),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.fillMaxSize().padding(AnnecyDimens.spacingNano),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val hiddenNumbers = "${stringResource(R.string.mycards_base_hidden_dots)} $cardNumber"

            AnnecyTextCaption(
                text = hiddenNumbers,
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                modifier = Modifier.resourceId("headingCreditCardBase"),
                color = annecyColors.neutralDark02
            )

            AnnecyIllustration(
                modifier = Modifier.size(24.dp)
                    .alpha(0.2f)
                    .resourceId("cardFlagCreditCardBase"),
                drawable = CardFlagIcons.getFlagIconResourceId(flagName)
            )

            AnnecyTextCaption(
                text = descriptionText,
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                modifier = Modifier.padding(top = AnnecyDimens.spacingXXS).resourceId("descriptionCreditCardBase"),
                color = annecyColors.neutralDark02
            )
            // The column fills the card, so this weight pushes the badge to the bottom edge.
            Spacer(Modifier.weight(1f))
            AnnecyBadge(
                modifier = Modifier.resourceId("badgeCreditCardBase"),
                text = stringResource(R.string.mycards_base_blocked),
                backgroundColor = annecyColors.neutralDark03,
                fontColor = annecyColors.neutralLight02,
                iconColor = annecyColors.neutralDark02,
                badgeIcon = BadgeIcon(
                    icon = with(AnnecyIcons) { outline.lock.toPainter() },
                    tintColor = annecyColors.neutralDark02,
                    description = null
                )
            )

        }
    }
}
