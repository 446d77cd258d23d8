package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.virtualcard.domain.model.ECardFlag
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Draws one virtual card, with its brand logo, title, daily totals, holder name, masked number and flag.
@Composable
private fun GenerateCardComponent(
    isSinglePurchase: Boolean,
    cardDetails: VirtualCardModel,
    onClickButton: (virtualCardAction: VirtualCardAction) -> Unit,
) {

    // Only "ATC", "SAMS" and "CSF" have art; any other value from flavorBrandToBrand() leaves both
    // logo and card at -1.
    val flag: String =
        "carrefour".flavorBrandToBrand()

    // -1 when the brand has no logo or card art.
    val logo = when (flag) {
        "ATC" -> R.drawable.logo_atc
        "SAMS" -> R.drawable.logo_sms
        "CSF" -> R.drawable.logo_csf
        else -> -1
    }

    val card = when (flag) {
        "ATC" -> R.drawable.card_atc
        "SAMS" -> R.drawable.card_sms
        "CSF" -> R.drawable.card_csf
        else -> -1
    }

    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 52.dp, top = AnnecyDimens.spacingXXS, end = 52.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
    ) {
        ConstraintLayout {
            // The card image has no constraints, so it sits at the top-start and, filling the
            // width, sets the size the other refs are placed against. infoRef is only constrained
            // when isSinglePurchase is true.
            val (logoRef, typeRef, infoRef, flagRef, nameRef, numberRef) = createRefs()

            Image(
                painter = painterResource(id = card!!),
                contentDescription = null,
                modifier = Modifier.resourceId(
                    tag = "CARD_TAG",
                ).fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            Icon(
                painter = painterResource(id = logo!!),
                contentDescription = null,
                modifier = Modifier.resourceId(
                    tag = "LOGO_TAG",
                ).constrainAs(logoRef) {
                    // The logo's bottom follows the title's bottom while the title's top follows
                    // the logo's top, so the two stay on one line.
                    top.linkTo(parent.top, margin = 9.dp)
                    end.linkTo(parent.end, margin = 14.dp)
                    bottom.linkTo(typeRef.bottom)
                },
            )

            AnnecyTextCaption(
                text = if (isSinglePurchase) {
                    stringResource(id = R.string.single_purchase_title)
                } else {
                    stringResource(id = R.string.recurring_card_title)
                },
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                colorText = annecyTheme.colors.neutralDark03,
                modifier = Modifier.resourceId(
                    tag = "CARD_TYPE_TAG",
                ).constrainAs(typeRef) {
                    start.linkTo(parent.start, margin = 22.dp)
                    top.linkTo(logoRef.top)
                },
            )

            // The info row exists only for single-purchase cards. Tapping it sends
            // SinglePurchaseInfo with this card.
            if (isSinglePurchase) {
                Row(
                    modifier = Modifier
                        .resourceId(
                            tag = "CARD_INFO_TAG",
                        )
                        .constrainAs(infoRef) {
                            top.linkTo(typeRef.bottom, margin = 4.dp)
                            start.linkTo(typeRef.start)
                        }.clickable {
                            onClickButton(VirtualCardAction.SinglePurchaseInfo(cardDetails))
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This icon is decorative, because the caption beside it carries the meaning.
                    Icon(
                        painter = painterResource(id = AnnecyIcons.filled.info),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 9.dp)
                            .width(16.dp),
                        tint = annecyTheme.colors.brandPrimaryPure,
                    )

                    // A null dailyTotals or field is put into the string template as the text
                    // "null".
                    AnnecyTextCaption(
                        // A generated count of 0 is shown as 1.
                        text = stringResource(
                            id = R.string.total_daily_mask,
                            "${cardDetails.dailyTotals?.generated?.toInt()?.let { if (it == 0) 1 else it }}",
                            "${cardDetails.dailyTotals?.total}",
                        ),
                        type = CaptionType.CAPTION_150,
                        colorText = annecyTheme.colors.brandPrimaryPure,
                        modifier = Modifier.resourceId(
                            tag = "CARD_INFO_TEXT_TAG",
                        ),
                    )
                }
            }

            AnnecyTextCaption(
                text = cardDetails.holderName ?: "",
                type = CaptionType.CAPTION_100,
                colorText = annecyTheme.colors.neutralDark03,
                modifier = Modifier.resourceId(
                    tag = "CARD_NAME_TAG",
                ).constrainAs(nameRef) {
                    // The name's top follows the number's top, and its bottom sits 44dp above the
                    // logo's bottom.
                    top.linkTo(numberRef.top)
                    bottom.linkTo(logoRef.bottom, margin = 44.dp)
                    start.linkTo(parent.start, margin = 23.dp)
                },
            )

            // Spaced digits make TalkBack read them one by one, e.g. "1234567812345678" gives "5 6
            // 7 8". A number shorter than four characters is used whole, and a null one gives "".
            val numbers = cardDetails.cardNumber?.takeLast(4)?.toList()?.joinToString(separator = " ")
            val contentDescription =
                stringResource(
                    id = R.string.card_ending_semantics,
                    numbers ?: "",
                )

            // The visible text keeps the four digits together. The spoken description set below
            // replaces this node's semantics.
            AnnecyTextCaption(
                text = stringResource(
                    id = R.string.card_number_text_mask,
                    cardDetails.cardNumber?.takeLast(4) ?: "",
                ),
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                colorText = annecyTheme.colors.neutralDark03,
                modifier = Modifier.resourceId(
                    tag = "CARD_NUMBER_TAG",
                ).constrainAs(numberRef) {
                    top.linkTo(logoRef.bottom)
                    end.linkTo(parent.end, margin = 19.dp)
                }
                    .clearAndSetSemanticsForTalkBack {
                        this.contentDescription = contentDescription
                    },
            )

            // Any flag other than MASTERCARD, including null, shows the Visa mark.
            Icon(
                painter = if (cardDetails.flag == ECardFlag.MASTERCARD) {
                    painterResource(id = AnnecyIcons.flags.mastercard)
                } else {
                    painterResource(id = AnnecyIcons.flags.visa)
                },
                contentDescription = null,
                modifier = Modifier.resourceId(
                    tag = "CARD_FLAG_TAG",
                ).constrainAs(flagRef) {
                    bottom.linkTo(parent.bottom, margin = 25.dp)
                    // Color.Unspecified keeps the flag icon's own colors.
                    end.linkTo(parent.end, margin = 20.dp)
                }.width(40.dp)
                    .height(40.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
