/*
 * Holds ready-made composable lambdas for the card-duplicate modals. One lays out the conclusion
 * content as a centered column of illustration, heading and body text. Another renders
 * CardDuplicateConclusionModal inside a column scope, and a third renders CardDuplicateErrorHandle
 * with a no-network exception and an expanded sheet state. Each lambda is a val of a Kotlin
 * object, so the same instance is reused on every access. None takes parameters, so all content
 * comes from string resources and design-system tokens.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign

import dalrolia.CardDuplicateConclusionModal
import dalrolia.CardDuplicateErrorHandle
import dalrolia.R
import dalrolia.resourceId

import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

object `ComposableSingletons$CardDuplicateConclusionModalKt` {
  /**
   * Content is stacked from the top and centered horizontally, with a narrow horizontal padding on
   * both sides.
   */
  internal val lambda_1: @Composable () -> Unit = {
        Column(
          modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // Equal XXS spacers come before the illustration, the heading and the body, so the gaps
          // stay uniform.
          Spacer(Modifier.height(AnnecyDimens.spacingXXS))
          // Each resourceId tag gives its element a distinct, fixed identifier.
          Box(
            contentAlignment =
              Alignment.Center,
            modifier = Modifier.resourceId("conclusion_modal_illustration"),
          ) {
            // The empty clearAndSetSemantics block strips this image's semantics, so it exposes no
            // accessibility information.
            AnnecyBaseIllustration(
              Modifier.clearAndSetSemantics {  },
              painterResource(AnnecyDesignSystem.illustrationBrand.creditCardLocked),
              SceneType.DOTED,
              FeedbackType.POSITIVE,
              true,
              false,
            )
          }

          Spacer(Modifier.height(AnnecyDimens.spacingXXS))
          val title: String = stringResource(R.string.conclusion_header_text)
          AnnecyHeading(
            text = title,
            type = HeadingType.LG,
            modifier = Modifier.resourceId("conclusion_modal_heading_text"),
            color = annecyColors.neutralDark03,
            textAlign = TextAlign.Center,
          )
          Spacer(Modifier.height(AnnecyDimens.spacingXXS))
          val contentText: String = stringResource(R.string.conclusion_content_text)
          // The formatted area pairs the emphasis string with the bodyHighLight style, so that
          // text is styled apart from the rest of the body.
          AnnecyFormattedText(
            text = contentText,
            modifier = Modifier.resourceId("conclusion_modal_body_text"),
            formattedAreas = listOf(FormattedArea(text =
                stringResource(R.string.conclusion_content_text_emphasis),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight),
            ),
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Center,
          )
        }
    }

  /**
   * It is declared with a ColumnScope receiver, so it can only be invoked inside a column scope,
   * though its body never uses the receiver.
   */
  internal val lambda_2: @Composable ColumnScope.() -> Unit = {
      CardDuplicateConclusionModal()

  }
}

object `ComposableSingletons$CardDuplicateErrorHandleKt` {
  /**
   * The sheet state is created without remember, so each invocation builds a new one and calls
   * expand on it before handing it over.
   */
  internal val lambda_1: @Composable ColumnScope.() -> Unit = {
      val state: AnnecySheetState = AnnecySheetState()
      state.expand()
      CardDuplicateErrorHandle(2, reloadingException =
          NoNetworkException(),
        sheetState = state,
      )

  }
}
