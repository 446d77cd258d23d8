/*
 * Draws one credit card tile in Jetpack Compose, and its look is chosen by a CreditCardBaseTypes
 * value. The public CreditCardBase composable fixes the tile at 124 by 164 dp inside
 * AnnecyCardBase. It then picks one variant composable per case: default, unblock, request
 * additional, blocked, canceled, or a loading skeleton. The variants shown here, apart from the
 * skeleton, stack a full-size cropped background image under a padded Column. Each also collapses
 * its whole subtree into a single button node with clearAndSetSemantics. A screen reader therefore
 * hears one description built from a string resource, usually the card number spelled digit by
 * digit, the flag name and the plain or additional label. The click listener is optional in every
 * variant that takes one, and a null listener makes a tap do nothing.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp


import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.ui.draw.alpha
import com.ds.annecy.core_components.annecy_badge.AnnecyBadge
import com.ds.annecy.core_components.annecy_badge.model.BadgeIcon
import com.ds.annecy.core_components.annecy_illustration.AnnecyIllustration
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.view.CreditCardBaseTypes
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.utils.annecySkeleton

/**
 * Holds only the request-additional tile; the dispatcher below has the same name, so it calls this
 * one qualified as CreditCardBase.CardRequestAdditional.
 */
object CreditCardBase
{

  private val stateIndex = 1
  private val lastState = 0

  // Draws the tile that invites the user to request an additional card: a white background, a
  // heading row, a centered plus icon in a tinted square and a centered label.
  @Composable
  internal fun CardRequestAdditional(
    clickListener: (() -> Unit)? = null
  ) {
    // Read once here so it can key the remembered semantics block below; the description changes
    // only when this string does.
    val formattedContentDescription = stringResource(
      id = R.string.mycards_request_additional_card_content_description
    )
    // The modifier order matters: clickable comes before clearAndSetSemantics, and the semantics
    // call wipes every child's text and images from the accessibility tree. The tile is then
    // announced only as a button carrying the formatted description.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .clickable(onClick = remember(clickListener) { { clickListener?.invoke() } })
        .clearAndSetSemantics(remember<SemanticsPropertyReceiver.() -> Unit>(formattedContentDescription) {
          {
            role = Role.Button
            contentDescription = formattedContentDescription
          }
        })
    ) {
      // Background is decorative, so its description is null; Crop fills the whole tile and trims
      // whatever overflows the image's aspect ratio.
      Image(
        painter = painterResource(id = R.drawable.credit_card_background_white),
        contentDescription = null,
        modifier = Modifier.fillMaxSize().resourceId("backgroundCreditCardBase"),
        contentScale = ContentScale.Crop,
      )

      Column(
        modifier = Modifier.fillMaxSize().padding(AnnecyDimens.spacingNano)
      ) {
        // SpaceBetween pins the additional label to the left edge and the ornament text to the
        // right edge of the row.
        Row(
          modifier = Modifier.fillMaxWidth().resourceId("headingCreditCardBase"),
          horizontalArrangement = Arrangement.SpaceBetween
        ) {
          AnnecyTextCaption(
            text = stringResource(id = R.string.mycards_base_additional),
            type = CaptionType.CAPTION_100_HIGHLIGHT,
            modifier = Modifier,
            color = annecyColors.neutralDark02
          )

          // Decorative text, hidden from accessibility services
          AnnecyTextCaption(
            text = stringResource(id = R.string.mycards_lines_ornament),
            type = CaptionType.CAPTION_100_HIGHLIGHT,
            modifier = Modifier.clearAndSetSemantics {},
            color = annecyColors.neutralDark02,
          )
        }

        // Fixed 24 dp gap that separates the heading from the icon square.
        Spacer(Modifier.size(24.dp))

        // The background is drawn within the size set later in the chain, so the tinted rounded
        // square is exactly spacingXS wide, with corners of radius spacingXXS.
        Box(
          modifier = Modifier
            .background(
              color = annecyColors.interactionDefault,
              shape = RoundedCornerShape(AnnecyDimens.spacingXXS)
            )
            .align(Alignment.CenterHorizontally)
            .size(AnnecyDimens.spacingXS)
            .resourceId("imageCreditCardBase")
        ) {
          // The 16 dp plus icon is tinted with neutralLightPure so it stands out on the
          // interactionDefault square behind it.
          Image(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.sum),
            contentDescription = null,
            modifier = Modifier.size(16.dp).align(Alignment.Center),
            colorFilter = ColorFilter.tint(annecyColors.neutralLightPure)
          )
        }

        // The label is horizontally centered under the icon, and spacingNano above keeps it clear
        // of the square.
        AnnecyTextCaption(
          text = stringResource(id = R.string.mycards_request_additional_card),
          type = CaptionType.CAPTION_100_HIGHLIGHT,
          textAlign = TextAlign.Center,
          color = annecyColors.interactionDefault,
          modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = AnnecyDimens.spacingNano)
            .resourceId("requestLabelCreditCardBase")
        )
      }
    }

  }
}

/**
 * Draws a blocked card: a faded background and a dimmed flag, the masked number, the plain or
 * additional label, and a lock badge pinned to the bottom.
 */
@Composable
private fun CardBlocked(
    isAdditional: Boolean,
    cardNumber: String,
    flagName: String,
    clickListener: (() -> Unit)? = null
) {
    // Only the visible label text; the spoken description below is built from a changed copy of
    // it.
    val descriptionText =
        if (isAdditional) stringResource(R.string.mycards_base_additional) else stringResource(R.string.mycards_base_default)
    // Digits separated by spaces so screen readers read them one by one
    val cardDescription = cardNumber.map { "$it" }.joinToString(" ")
    // Any hyphen in the label is removed for the spoken text only, while the visible caption keeps
    // the original string.
    val description = descriptionText.replace("-", "")
    // The placeholders are filled in order: spaced digits, flag name, then the cleaned label. For
    // example, cardNumber "1234" becomes "1 2 3 4" in the first slot.
    val semantics = stringResource(R.string.mycards_base_blocked_content_description).format(cardDescription, flagName, description)

    // Unlike the other variants, clickable here is enabled only when a listener exists, so a
    // blocked card without one ignores taps.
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

            // The heading is the hidden-dots resource followed by a space and cardNumber exactly
            // as passed in; no masking is done here.
            val hiddenNumbers = "${stringResource(R.string.mycards_base_hidden_dots)} $cardNumber"

            AnnecyTextCaption(
                text = hiddenNumbers,
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                modifier = Modifier.resourceId("headingCreditCardBase"),
                color = annecyColors.neutralDark02
            )

            // Alpha 0.2 fades the flag so it matches the faded background used for a blocked card.
            AnnecyIllustration(
                modifier = Modifier.size(24.dp)
                    .alpha(0.2f)
                    .resourceId("cardFlagCreditCardBase"),
                illustration = CardFlagIcons.getFlagIconResourceId(flagName)
            )

            AnnecyTextCaption(
                text = descriptionText,
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                modifier = Modifier.padding(top = AnnecyDimens.spacingXXS).resourceId("descriptionCreditCardBase"),
                color = annecyColors.neutralDark02
            )
            // The weighted spacer takes up all the vertical space left in the Column, which pushes
            // the badge to the bottom of the 164 dp tile.
            Spacer(Modifier.weight(1f))
            // The badge shows the blocked label with a lock icon, using dark neutral colors.
            AnnecyBadge(
                modifier = Modifier.resourceId("badgeCreditCardBase"),
                label = stringResource(R.string.mycards_base_blocked),
                backgroundColor = annecyColors.neutralDark03,
                labelColor = annecyColors.neutralLight02,
                borderColor = annecyColors.neutralDark02,
                leadingIcon = BadgeIcon(
                    icon = with(AnnecyIcons) { outline.lock.toPainter() },
                    iconColor = annecyColors.neutralDark02)
            )

        }
    }
}

// UI tags and sizing constants for the credit card views.
private const val CARD_WIDTH = 124
/**
 * These constants hold the same values the composables in this file write out inline: 124 by 164
 * dp, a 24 dp flag at alpha 0.2, a 16 dp icon and the resourceId tag strings. A change to a
 * constant here does not alter those inline values.
 */
private const val CARD_HEIGHT = 164
private const val SPACER_WEIGHT = 1f
private const val USERNAME_TAG = "usernameCreditCardBase"
private const val BADGE_TAG = "badgeCreditCardBase"
private const val UNBLOCK_TAG = "unblockLabelCreditCardBase"
private const val REQUEST_TAG = "requestLabelCreditCardBase"
private const val IMAGE_TAG = "imageCreditCardBase"
private const val HEADING_TAG = "headingCreditCardBase"
private const val DESCRIPTION_TAG = "descriptionCreditCardBase"
private const val FLAG_TAG = "cardFlagCreditCardBase"
private const val FLAG_SIZE = 24
private const val FLAG_ALPHA = 0.2f
private const val ICON_SIZE = 16
private const val BACKGROUND_TAG = "backgroundCreditCardBase"
private const val LOADING_CARD_TAG = "loadingCreditCardBase"

/**
 * Public entry point: it sizes the tile and renders the variant that matches the runtime type of
 * types.
 */
@Composable
fun CreditCardBase(
    modifier: Modifier = Modifier,
    types: CreditCardBaseTypes,
) {
    // The size is fixed at 124 by 164 dp and the caller's modifier is applied first. The card's
    // own background is transparent so each variant's image shows through. Any CreditCardBaseTypes
    // case not listed falls to else and draws an empty tile.
    AnnecyCardBase(
        modifier = modifier
            .width(124.dp)
            .height(164.dp),
        backgroundColor = Color.Transparent,
        content = {
            when (types) {
                is CreditCardBaseTypes.Default -> CardDefault(
                    isAdditional = types.isAdditional,
                    cardNumber = types.cardNumber,
                    flagName = types.flagName,
                    username = types.username,
                    clickListener = types.clickListener
                )
                is CreditCardBaseTypes.Unblock -> CardUnblock(
                    cardNumber = types.cardNumber,
                    flagName = types.flagName,
                    clickListener = types.clickListener
                )
                is CreditCardBaseTypes.RequestAdditional -> CreditCardBase.CardRequestAdditional(clickListener = types.clickListener)
                is CreditCardBaseTypes.Blocked -> CardBlocked(
                    isAdditional = types.isAdditional,
                    cardNumber = types.cardNumber,
                    flagName = types.flagName,
                    clickListener = types.clickListener
                )
                is CreditCardBaseTypes.Canceled -> CardCanceled(
                    isAdditional = types.isAdditional,
                    cardNumber = types.cardNumber,
                    flagName = types.flagName,
                    clickListener = types.clickListener
                )
                is CreditCardBaseTypes.Empty -> CardLoading()
                else -> {}
            }
        }
    )
}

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
    // The label is picked from isAdditional, and the same value feeds both the visible caption and
    // the spoken description.
    val additionalCardText =
        when (isAdditional) {
            true -> stringResource(R.string.mycards_base_additional)
            else -> stringResource(R.string.mycards_base_default)
        }

    // The card number is spelled out digit by digit for screen readers.
    val defaltCardDescription =
        String.format(
            stringResource(R.string.mycards_base_default_content_description),
            cardNumber.map { it.toString() }.joinToString(separator = " "),
            flagName,
            additionalCardText.replace("-",""),
            username
        )

    // The flag illustration is looked up once by name before layout, then passed unchanged to
    // AnnecyIllustration.
    val currentFlagIcon = CardFlagIcons.getFlagIconResourceId(flagName)

    // This clickable has no enabled flag, so the tile always takes taps and is exposed as a button
    // even when clickListener is null.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .clickable {
                    // The safe call makes a tap a no-op when no listener was given.
                    clickListener?.invoke()
                }
                .clearAndSetSemantics {
                    this.role = Role.Button
                    this.contentDescription = defaltCardDescription
                },
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.credit_card_background_default),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().resourceId("backgroundCreditCardBase"),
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
            // The heading puts the hidden-dots prefix before the card number, in neutralLightPure
            // for contrast on the default background.
            AnnecyTextCaption(
                text = "${stringResource(id = R.string.mycards_base_hidden_dots)} $cardNumber",
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                modifier = Modifier.resourceId("headingCreditCardBase"),
                color = annecyColors.neutralLightPure
            )

            AnnecyIllustration(
                modifier = Modifier.size(24.dp).resourceId("cardFlagCreditCardBase"),
                illustration = currentFlagIcon
            )

            AnnecyTextCaption(
                text = additionalCardText,
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                modifier = Modifier.padding(top = AnnecyDimens.spacingXXS).resourceId("descriptionCreditCardBase"),
                color = annecyColors.neutralLightPure
            )

            // The weighted spacer pushes the username caption to the bottom edge of the tile.
            Spacer(Modifier.weight(1f))

            // The holder name uses the plain CAPTION_100 style, not the highlight style used for
            // the other captions.
            AnnecyTextCaption(
                text = username,
                type = CaptionType.CAPTION_100,
                modifier = Modifier.resourceId("usernameCreditCardBase"),
                color = annecyColors.neutralLightPure
            )
        }
    }
}

/**
 * Draws the unblock tile: a faded card with the credit label, the masked number and a dimmed flag,
 * then a centered lock-open icon and an unblock label.
 */
@Composable
private fun CardUnblock(cardNumber: String, flagName: String, clickListener: (() -> Unit)? = null) {
    // Each digit becomes its own token so the description lists the digits one by one
    val cardNumberDigits = cardNumber.map { it.toString() }
    // This description fills only two placeholders, the spaced digits and the flag name; no card
    // label is included here.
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
            // Only this variant prefixes the heading with the credit label, giving "credit, dots,
            // number" separated by spaces.
            val cardBrand = stringResource(R.string.mycards_base_credit)
            val cardNumberFormatted = "$cardBrand ${stringResource(R.string.mycards_base_hidden_dots)} $cardNumber"
            // These arguments are passed by position, so their meaning depends on
            // AnnecyTextCaption's parameter order. The named calls elsewhere list text, type,
            // modifier and color in that same order.
            AnnecyTextCaption(
                cardNumberFormatted,
                CaptionType.CAPTION_100_HIGHLIGHT,
                Modifier.resourceId("headingCreditCardBase"),
                annecyColors.neutralDark02
            )
            // Passed by position: the modifier first, then the illustration; the flag is faded to
            // alpha 0.2 as in the blocked tile.
            AnnecyIllustration(
                Modifier.size(24.dp).alpha(0.2f).resourceId("cardFlagCreditCardBase"),
                CardFlagIcons.getFlagIconResourceId(flagName)
            )
            // The same tinted rounded square as the request-additional tile, but it holds a
            // lock-open icon instead of a plus.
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
            // The fifth positional argument is TextAlign.Center; together with horizontal
            // alignment it keeps the label centered under the icon square.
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

// Full-size skeleton placeholder shown while the card data loads.
@Composable
private fun CardLoading() {
    // Fills the whole tile and applies annecySkeleton with true; it adds no click handling and no
    // semantics of its own.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .resourceId("loadingCreditCardBase")
            .annecySkeleton(true),
    )
}
