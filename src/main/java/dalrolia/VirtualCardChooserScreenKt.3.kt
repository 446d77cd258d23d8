package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription

import br.com.cysanex.dalrolia.virtualcard.domain.model.ECardFlag
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardItemModel
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun SinglePurchaseCardComponent(
    onClickButton: (VirtualCardAction) -> Unit,
    singlePurchaseCard: VirtualCardItemModel
) {
    val ttlMinutes = DurationConverter.toMinutes(singlePurchaseCard.expirationMinutes)
    val ttlHours = DurationConverter.toHours(singlePurchaseCard.expirationMinutes)

    // More than two hours left keeps the neutral color, otherwise the caption turns to danger.
    val color = if (ttlHours > 2.toDuration(DurationUnit.HOURS).inWholeHours) {
        annecyColors.neutralDark02
    } else {
        annecyColors.feedbackDanger03
    }

    // More than one hour left is shown in hours, otherwise in minutes.
    val ttlText = if (ttlMinutes > 1.toDuration(DurationUnit.HOURS).inWholeMinutes) {
        // The count picks the plural form and the same value fills the text; 60 minutes or less
        // never reaches this branch, because the limit above is 60.
        pluralStringResource(
            id = R.plurals.expiration_time_hours_text,
            count = ttlHours.toInt(),
            ttlHours
        )
    } else {
        pluralStringResource(
            id = R.plurals.expiration_time_minutes_text,
            count = ttlMinutes.toInt(),
            ttlMinutes
        )
    }

    // Spaces go between the card-ending characters so each one is announced on its own, e.g.
    // "1234" becomes "1 2 3 4"; a null ending gives an empty string.
    val customContentDescription = stringResource(
        R.string.card_ending_semantics,
        singlePurchaseCard.cardEnding?.toList()?.joinToString(" ") ?: ""
    )

    // A click does nothing when the card has no id, and a null cardEnding shows an empty ending in
    // the headline.
    AnnecyLists.Navigation(
        modifier = Modifier
            .resourceId(SINGLE_TAG)
            .padding(vertical = AnnecyDimens.spacingXXXS)
            .fillMaxWidth()
            .clearAndSetSemanticsForTalkBack { contentDescription = customContentDescription },
        headline = stringResource(id = R.string.card_ending_mask_text, singlePurchaseCard.cardEnding.orEmpty()),
        headlineBody = AnnecyDesignSystem.theme.body120HighLight,
        caption = ttlText,
        captionTextStyle = AnnecyDesignSystem.theme.caption100.copy(color = color),
        leadingBrandIcon = if (singlePurchaseCard.flag == ECardFlag.MASTERCARD) {
            // Every flag other than MASTERCARD gets the Visa icon.
            painterResource(AnnecyIcons.flags.mastercard)
        } else {
            painterResource(AnnecyIcons.flags.visa)
        },
        leadingBrandIconTint = Color.Unspecified,
        trailingIcon = painterResource(AnnecyIcons.outline.chevronright),
        divider = false,
        onClick = {
            singlePurchaseCard.id?.let { id -> onClickButton(VirtualCardAction.OpenVirtualCard(id)) }
        }
    )
}

private const val SINGLE_TAG = "SINGLE_TAG"
