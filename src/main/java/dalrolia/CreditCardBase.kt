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

import dalrolia.AppResources.DrawableResourceIds
import dalrolia.AppResources.StringResourceIds

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object CreditCardBase
{

  private val stateIndex = 1
  private val lastState = 0

  @Composable
  private fun CardRequestAdditional(
    clickListener: (() -> Unit)? = null
  ) {
    // The description is resolved on each composition and used as the remember key, so a changed
    // string rebuilds the semantics block.
    val formattedContentDescription = stringResource(
      id = StringResourceIds.mycards_request_additional_card_content_description
    )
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
      // The background is decorative, so it has no description. Crop fills the whole card without
      // distorting the image.
      Image(
        painter = painterResource(id = DrawableResourceIds.credit_card_background_white),
        contentDescription = null,
        modifier = Modifier.fillMaxSize().resourceId("backgroundCreditCardBase"),
        contentScale = ContentScale.Crop,
      )

      Column(
        modifier = Modifier.fillMaxSize().padding(AnnecyDimens.spacingNano)
      ) {
        Row(
          modifier = Modifier.fillMaxWidth().resourceId("headingCreditCardBase"),
          horizontalArrangement = Arrangement.SpaceBetween
        ) {
          AnnecyTextCaption(
            text = stringResource(id = StringResourceIds.mycards_base_additional),
            captionType = CaptionType.CAPTION_100_HIGHLIGHT,
            modifier = Modifier,
            color = annecyColors.neutralDark02
          )

          // Decorative text, hidden from accessibility services
          AnnecyTextCaption(
            text = stringResource(id = StringResourceIds.mycards_lines_ornament),
            captionType = CaptionType.CAPTION_100_HIGHLIGHT,
            modifier = Modifier.clearAndSetSemantics {},
            color = annecyColors.neutralDark02,
          )
        }

        Spacer(Modifier.size(24.dp))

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
          // No description here because the card-level semantics already describe the action. The
          // tint draws the icon in a light colour over the filled circle.
          Image(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.sum),
            contentDescription = null,
            modifier = Modifier.size(16.dp).align(Alignment.Center),
            colorFilter = ColorFilter.tint(annecyColors.neutralLightPure)
          )
        }

        AnnecyTextCaption(
          text = stringResource(id = StringResourceIds.mycards_request_additional_card),
          captionType = CaptionType.CAPTION_100_HIGHLIGHT,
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
