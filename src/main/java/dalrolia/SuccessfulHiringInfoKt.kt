/*
 * Shows a full-page modal inside a bottom-sheet overlay confirming that an insurance product was
 * contracted. SuccessfulHiringInfo opens the overlay driven by the caller's OverlayState and adds
 * a primary footer button that runs the supplied callback. Content stacks a spacer, a positive
 * handshake illustration, a heading with the product name, a fixed body text and a card with the
 * insurance value. Markers in the card text decide both the plain text shown and which parts are
 * highlighted. Several elements are tagged with the id constants at the end.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The function body is a single expression, so it returns whatever the overlay returns. Visibility
 * is controlled only through overlayState, so callers must hold and change that state to show or
 * hide the sheet.
 */
@Composable
fun SuccessfulHiringInfo(
    overlayState: OverlayState,
    textButton: String,
    insuranceValue: String,
    productName: String,
    onActionLister: () -> Unit
) = AnnecyBottomSheets.Overlay(overlayState) {
    // The modal scrolls, so the illustration, text and card stay reachable on short screens. The
    // button label and onActionLister go straight into the footer.
    AnnecyModals.FullPage(
        isScrollable = true,
        footerSingleButton = FooterSingleButton(
            textButton,
            ButtonType.PRIMARY,
            onActionLister
        )
    ) {
        Content(productName, insuranceValue)
    }
}

/**
 * Internal visibility lets other code in the module call it directly. Both parameters are Strings,
 * and the call in SuccessfulHiringInfo passes productName first, so swapping them would still
 * compile.
 */
@Composable
internal fun Content(productName: String, insuranceValue: String) {
    // The top gap reuses the large button height as a spacing value.
    Spacer(Modifier.height(AnnecyDimens.buttonHeightLG))
    AnnecyBaseIllustration(
        painter = painterResource(AnnecyDesignSystem.illustrationBrand.handshake),
        sceneType = SceneType.DOTED,
        feedbackType = FeedbackType.POSITIVE)
    // This Spacer has no size of its own, so its vertical padding alone gives it a height of twice
    // spacingXXXS.
    Spacer(Modifier.padding(vertical = AnnecyDimens.spacingXXXS))
    Title(productName)
    Body()
    Card(insuranceValue)
}

@Composable
private fun Title(productName: String) {
    // The product name is substituted into the contracted_insurance string resource, so that
    // resource's format argument decides where the name appears.
    AnnecyHeading(
        text = stringResource(
            R.string.contracted_insurance,
            productName
        ),
        type = HeadingType.LG,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .resourceId(TITLE_SUCCESSFUL_HIRING),
        color = AnnecyDesignSystem.theme.colors.neutralDark03
    )
}

@Composable
private fun Body() {
    // The body text is fixed and takes no arguments, and its padding applies on all four sides.
    AnnecyBody(
        text = stringResource(R.string.finalizing_accession),
        modifier = Modifier
            .padding(AnnecyDimens.spacingXXS)
            .resourceId(BODY_SUCCESSFUL_HIRING),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Card(insuranceValue: String) {
    // The card is tagged CARD_INSURANCE_VALUE while its inner text gets LABEL_INSURANCE_VALUE, so
    // the card and its label can be looked up separately.
    AnnecyCardBase(
        Modifier
            .fillMaxSize()
            .resourceId(CARD_INSURANCE_VALUE)
    ) {
        Box(
            Modifier
                .background(annecyColors.neutralLight03)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Top alignment keeps the info icon level with the first line when the value wraps
            // over several lines.
            Row(
                Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(Modifier.width(AnnecyDimens.spacingXXXS))
                // With contentDescription set to null, accessibility services skip the icon and
                // the adjacent text carries the meaning.
                Icon(
                    painter = AnnecyIcons.toPainter(AnnecyIcons.filled.info),
                    contentDescription = null,
                    tint = annecyColors.neutralDark02
                )
                // Segments wrapped in BOLD_TAG are highlighted; the tags themselves are stripped from the text
                AnnecyFormattedText(
                    text = insuranceValue.removeChar(BOLD_TAG),
                    modifier =
                    Modifier
                        .padding(horizontal = AnnecyDimens.spacingXXXS)
                        .resourceId(LABEL_INSURANCE_VALUE),
                    formattedAreas = insuranceValue.getStringsBetweenChar(BOLD_TAG)
                        .map {
                            // Each extracted segment gets the body highlight style forced to
                            // black, while the rest of the text uses bodyText in neutralDark03.
                            FormattedArea(
                                text = it,
                                textStyle = AnnecyDesignSystem.theme.bodyHighLight.copy(color = Color.Black)
                            )
                        },
                    AnnecyDesignSystem.theme.bodyText,
                    color = annecyColors.neutralDark03,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

const val CSF_PREVIEW = "CSF"
const val VALUE_PREVIEW = "R$ 5,50"
const val LABEL_INSURANCE_VALUE = "lblInsuranceValueSuccessfulHiring"
const val CARD_INSURANCE_VALUE = "cardInsuranceValueSuccessfulHiring"
const val BODY_SUCCESSFUL_HIRING = "lblBodySuccessfulHiring"
const val TITLE_SUCCESSFUL_HIRING = "lblTitleSuccessfulHiring"
const val COUNT = 1
/**
 * For an input like "Pay *R$ 5,50* per month", the card shows "Pay R$ 5,50 per month" with "R$
 * 5,50" highlighted.
 */
private const val BOLD_TAG = '*'
