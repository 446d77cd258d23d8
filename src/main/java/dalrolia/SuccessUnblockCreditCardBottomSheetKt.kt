/*
 * Shows a confirmation bottom sheet after a credit card is unblocked. The public composable passes
 * the caller's sheet state to a full-content sheet and fills three slots: a body with an
 * illustration, a heading built from the card number and a centered description, and a footer with
 * one button. The sheet's close listener and the footer button both call the same onCloseClick
 * callback, so either way of dismissing runs the same caller code.
 */
package dalrolia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
internal fun SuccessUnblockCreditCardBottomSheet(
    state: AnnecySheetState,
    finalCardNumber: String,
    onCloseClick: () -> Unit
) {
    AnnecyBottomSheets.ContentFull(
        state = state,
        headerTitle = "",
        onCloseListener = { onCloseClick() },
        bodyContent = { Body(finalCardNumber) },
        footerContent = { Footer(onButtonClick = { onCloseClick() }) }
    )
}

@Composable
private fun Body(
    finalCardNumber: String,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The three references form a vertical stack: the illustration sits at the top, the title
        // goes under it and the description goes under the title.
        val (illustration, title, description) = createRefs()
        Box(
            modifier = Modifier
                .testTag("ILLUSTRATION")
                .constrainAs(illustration) {
                    // Linking both start and end to the parent centers the illustration
                    // horizontally under the top edge.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.Center
        ) {
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.cardActive),
                sceneType = SceneType.DOTED)
        }
        AnnecyHeading(
            text = stringResource(
                id = R.string.unlock_card_success_title,
                formatArgs = arrayOf(finalCardNumber)
            ),
            type = HeadingType.LG,
            modifier = Modifier.constrainAs(title) {
                top.linkTo(illustration.bottom)
                width = Dimension.fillToConstraints
            },
            textAlign = TextAlign.Center,
            color = annecyColors.neutralDark03
        )
        AnnecyFormattedText(
            text = stringResource(R.string.unlock_card_success_body),
            style = AnnecyDesignSystem.theme.bodyText,
            modifier = Modifier.constrainAs(description) {
                // The description is anchored only to the title's bottom, so it moves down when
                // the title wraps onto more lines.
                top.linkTo(title.bottom)
                width = Dimension.fillToConstraints
            },
            color = annecyColors.neutralDark02,
            formattedAreas =
            listOf(
                FormattedArea(
                    text = stringResource(R.string.unlock_card_success_body_highlight1),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight,
                )
            ),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun Footer(
    onButtonClick: () -> Unit,
) {
    // The button fills the footer width inside a small padding. Its click runs the callback handed
    // down from the public composable.
    AnnecyButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS),
        text = stringResource(R.string.unlock_card_success_finalize),
        onClick = onButtonClick
    )
}
