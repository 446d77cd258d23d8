/*
 * Renders the details screen for a barcode payment from a BarcodeState and reports user actions
 * back as BarcodeAction values. The screen is stateless apart from its scroll position: it shows
 * uiState.barcode and uiState.amount, and all other text comes from string resources. A
 * ConstraintLayout splits it into a scrollable body and a footer pinned to the bottom; the body
 * holds the title, the barcode, the payment details and an info message, and the footer holds a
 * copy button that sends OnCopyBarcodeClicked. DetailsHeader is a separate composable whose close
 * action sends Dismiss through the same callback, so the caller places the header and the screen
 * and routes both to one handler.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.commons.barcode.mvi.BarcodeAction
import br.com.cysanex.dalrolia.commons.barcode.mvi.BarcodeState


import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.annecy_typography.TextPart
import com.ds.annecy.core_components.annecy_typography.rememberAnnotatedString
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Identifiers passed to resourceId on individual elements; each constant is used exactly once
 * below, so renaming one only affects that element.
 */
private const val TAG_HEADING_BARCODE_LABEL_FIELD = "headingBarcodeLabelField"
private const val TAG_HEADING_TITLE_FIELD = "headingTitleField"
private const val TAG_TEXT_SUBTITLE_FIELD = "textSubtitleField"
private const val TAG_TEXT_BARCODE_FIELD = "textBarcodeField"
private const val TAG_TEXT_AMOUNT_LABEL_FIELD = "textAmountLabelField"
private const val TAG_BODY_AMOUNT_FIELD = "bodyAmountField"
private const val TAG_TEXT_TYPE_LABEL_FIELD = "textTypeLabelField"
private const val TAG_BODY_TYPE_FIELD = "bodyTypeField"
private const val TAG_TEXT_BENEFICIARY_FIELD = "textBeneficiaryField"
private const val TAG_TEXT_BENEFICIARY_LABEL_FIELD = "textBeneficiaryLabelField"
private const val TAG_HEADER_FLOW_FIELD = "headerFlowField"
private const val TAG_BUTTON_COPY = "buttonCopy"
private const val TAG_BOX_INFO = "boxInfo"


/**
 * Draws the whole body and footer from uiState on each recomposition; the only event it can emit
 * is OnCopyBarcodeClicked, and all other handling is left to the owner of onUiEvent.
 */
@Composable
fun BarcodeScreen(
    uiState: BarcodeState,
    onUiEvent: (BarcodeAction) -> Unit
) {
    // Remembered so the scroll offset survives recomposition; it is attached only to the body
    // column, so the footer never scrolls.
    val scrollState = rememberScrollState()
    ConstraintLayout(
        modifier = Modifier
            .background(annecyColors.neutralLightPure)
            .fillMaxSize()
    ) {
        // Two references let the body's bottom edge be linked to the footer's top edge, which
        // keeps the two from overlapping.
        val (boxInformations, boxFooter) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(boxInformations) {
                    // Scrollable content fills the space above the footer
                    top.linkTo(parent.top)
                    // fillToConstraints sets the body's height to exactly the space between the
                    // parent top and the footer top, so taller content scrolls inside that bounded
                    // height instead of running under the footer.
                    bottom.linkTo(boxFooter.top)
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(scrollState)
                .background(annecyColors.neutralLightPure)
        ) {
            // The top block uses the neutralLight01 background, which sets the title, subtitle and
            // barcode apart from the detail rows below.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(annecyColors.neutralLight01)
            ) {
                AnnecyHeading(
                    text = stringResource(id = R.string.barcode_title),
                    type = HeadingType.MD,
                    modifier = Modifier
                        .padding(
                            start = AnnecyDimens.spacingXXXS,
                            top = AnnecyDimens.spacingXXS,
                            end = AnnecyDimens.spacingXXXS
                        )
                        .resourceId(TAG_HEADING_TITLE_FIELD),
                    color = annecyColors.neutralDark03
                )

                AnnecyTextCaption(
                    text = stringResource(id = R.string.barcode_subtitle),
                    type = CaptionType.CAPTION_150,
                    modifier = Modifier
                        .padding(
                            start = AnnecyDimens.spacingXXXS,
                            top = AnnecyDimens.spacingNano,
                            end = AnnecyDimens.spacingXXXS
                        )
                        .resourceId(TAG_TEXT_SUBTITLE_FIELD)
                )
                AnnecyHeading(
                    text = stringResource(id = R.string.barcode),
                    type = HeadingType.SM,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(
                            start = AnnecyDimens.spacingXXXS,
                            top = AnnecyDimens.spacingXXS,
                            end = AnnecyDimens.spacingXXXS
                        )
                        .fillMaxWidth()
                        .resourceId(TAG_HEADING_BARCODE_LABEL_FIELD),
                    color = annecyColors.neutralDark03
                )
                // The barcode string is shown unchanged from uiState, centred, with the wider LG
                // side padding so a long code wraps within a narrower column than the headings
                // above it.
                AnnecyTextCaption(
                    text = uiState.barcode,
                    type = CaptionType.CAPTION_100,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AnnecyDimens.spacingLG,
                            top = AnnecyDimens.spacingXXXS,
                            end = AnnecyDimens.spacingLG,
                            bottom = AnnecyDimens.spacingXXS
                        )
                        .resourceId(TAG_TEXT_BARCODE_FIELD),
                    color = annecyColors.neutralDark03
                )
            }
            Column(
                modifier = Modifier.resourceId("")
            ) {
                // Label and value pairs follow; only the amount value comes from uiState, while
                // the payment type and beneficiary values are fixed string resources.
                AnnecyTextCaption(
                    text = stringResource(id = R.string.barcode_paid_amount),
                    type = CaptionType.CAPTION_100,
                    color = annecyColors.neutralDark02,
                    modifier = Modifier
                        .padding(start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingXS)
                        .resourceId(TAG_TEXT_AMOUNT_LABEL_FIELD)
                )
                AnnecyBody(
                    text = uiState.amount,
                    bodyType = BodyType.BODY_100_HIGHLIGHT,
                    color = annecyColors.neutralDark03,
                    modifier = Modifier
                        .padding(start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingQuarck)
                        .resourceId(TAG_BODY_AMOUNT_FIELD)
                )
                AnnecyTextCaption(
                    text = stringResource(id = R.string.barcode_payment_type),
                    type = CaptionType.CAPTION_100,
                    color = annecyColors.neutralDark02,
                    modifier = Modifier
                        .padding(start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingXS)
                        .resourceId(TAG_TEXT_TYPE_LABEL_FIELD)
                )
                AnnecyBody(
                    text = stringResource(id = R.string.barcode_statement_card),
                    bodyType = BodyType.BODY_100_HIGHLIGHT,
                    color = annecyColors.neutralDark03,
                    modifier = Modifier
                        .padding(start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingQuarck)
                        .resourceId(TAG_BODY_TYPE_FIELD)
                )
                AnnecyTextCaption(
                    text = stringResource(id = R.string.barcode_beneficiary),
                    type = CaptionType.CAPTION_100,
                    color = annecyColors.neutralDark02,
                    modifier = Modifier
                        .padding(start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingXS)
                        .resourceId(TAG_TEXT_BENEFICIARY_LABEL_FIELD)
                )
                AnnecyBody(
                    text = stringResource(id = R.string.barcode_csf_bank),
                    bodyType = BodyType.BODY_100_HIGHLIGHT,
                    color = annecyColors.neutralDark03,
                    modifier = Modifier
                        .padding(start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingQuarck)
                        .resourceId(TAG_TEXT_BENEFICIARY_FIELD)
                )
                // Each part pairs the bodyHighLight style with a string resource; these parts and
                // the full barcode_info text go to rememberAnnotatedString, and its value becomes
                // the message shown in the info box.
                val text = listOf(
                    TextPart(
                        style = annecyTheme.bodyHighLight,
                        part = stringResource(id = R.string.barcode_info_attention)
                    ),
                    TextPart(
                        style = annecyTheme.bodyHighLight,
                        part = stringResource(id = R.string.barcode_info_5_days)
                    )
                )
                val infoText = rememberAnnotatedString(
                    parts = text,
                    text =
                    stringResource(id = R.string.barcode_info)
                ).value
                // The Box carries the identifier and padding, so the inline message itself
                // receives no modifier; it is shown with INFO status and its status icon visible.
                Box(
                    modifier = Modifier
                        .resourceId(TAG_BOX_INFO)
                        .padding(
                            start = AnnecyDimens.spacingXXXS,
                            top = AnnecyDimens.spacingXS,
                            end = AnnecyDimens.spacingXXXS
                        )
                ) {
                    AnnecyInlineMessage(
                        notificationStatus = NotificationStatus.INFO,
                        message = infoText,
                        iconStatusIsVisible = true
                    )
                }
            }
        }

        // The footer is constrained only at its bottom, so it keeps its own measured height at the
        // bottom of the screen and the body takes whatever height remains above it.
        Column(
            modifier = Modifier
                .constrainAs(boxFooter) {
                    bottom.linkTo(parent.bottom)
                }
                .background(annecyColors.neutralLightPure)
        ) {
            AnnecyDivider(
                true,
                modifier = Modifier.background(annecyColors.neutralLight01)
            )
            // The button is always enabled and does no copying itself; it only sends
            // OnCopyBarcodeClicked, so the copy happens wherever onUiEvent is handled.
            AnnecyButton(
                text = stringResource(R.string.barcode_copy),
                type = ButtonType.PRIMARY,
                enabled = true,
                onClick = { onUiEvent(BarcodeAction.OnCopyBarcodeClicked) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS)
                    .resourceId(TAG_BUTTON_COPY)
            )
        }
    }
}

/**
 * Public entry point for the header; it attaches TAG_HEADER_FLOW_FIELD and delegates to
 * HeaderFlow. BarcodeScreen never calls it, so the caller must place it separately and pass the
 * same kind of onUiEvent callback.
 */
@Composable
fun DetailsHeader(
    onUiEvent: (BarcodeAction) -> Unit
) {
    HeaderFlow(
        onUiEvent = onUiEvent,
        modifier = Modifier.resourceId(TAG_HEADER_FLOW_FIELD)
    )
}

/**
 * Builds the header with the barcode_header_title text and the outline close icon; its rightClick
 * handler sends Dismiss, which is the only event this header emits.
 */
@Composable
private fun HeaderFlow(
    onUiEvent: (BarcodeAction) -> Unit,
    modifier: Modifier
) {
    AnnecyHeaderFlow(
        modifier = modifier,
        title = stringResource(id = R.string.barcode_header_title),
        leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.close),
        true,
        rightClick = { onUiEvent(BarcodeAction.Dismiss) }
    )
}
