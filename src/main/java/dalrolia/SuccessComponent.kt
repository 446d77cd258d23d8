/*
 * Renders the full-screen success overlay shown after a prepay installment anticipation, with
 * variants for Pix, bank slip and invoice. The entry composable remembers scroll, overlay and
 * toast state, and a LaunchedEffect keyed on the anticipation shows or hides the overlay. Content
 * is composed only for a non-null anticipation. A fixed header with a close icon and a toast sits
 * above a weighted scrolling column (Header, TransactionDetailContent, InfoContent), with a pinned
 * Footer below whose buttons depend on the subtype. Footer copy clicks go to the caller first and
 * then open the shared toast state, so the toast drawn in the header reacts to copies made in the
 * footer.
 */
package dalrolia

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.ds.annecy.core_components.utils.annecyColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.semantics.semantics
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentCategory
import com.ds.annecy.core_components.annecy_illustration.AnnecyStatusIllustration
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.HeadingType
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import dalrolia.SpacingTokens.SPACING_160DP
import dalrolia.SpacingTokens.SPACING_16DP
import dalrolia.SpacingTokens.SPACING_32DP
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState

// Success screen for a prepay installment: its overlay, toast, header, body and footer.

@Composable
fun SuccessPrepayInstallmentComponent(
    anticipation: Anticipation?,
    onCloseClicked: () -> Unit,
    onCopyClicked: (String) -> Unit,
    onSharedClicked: (String) -> Unit
) {
    // Remembered here, outside the overlay content, so the scroll position of the inner column
    // survives recompositions of the screen.
    val scrollState = rememberScrollState()
    val overlayState = rememberOverlayState()
    val toastState = rememberToastState()
    // Restarts whenever the anticipation changes by equality: null hides the remembered overlay
    // state and a value displays it, keeping the state in step with whether the content below is
    // composed.
    LaunchedEffect(anticipation) {
        if (anticipation == null) {
            overlayState.hide()
        } else {
            overlayState.display()
        }
    }
    // The overlay is only composed once an anticipation is available.
    anticipation?.let { current ->
        AnnecyOverlay(state = overlayState) {
            // System back goes to the same close callback as the header icon; it is only
            // registered while the overlay content is composed.
            BackHandler {
                onCloseClicked()
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(annecyColors.neutralLight01)
            ) {
                // The Box stacks the toast over the header instead of placing it below, so opening
                // the toast does not push the scrolling content down.
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    AnnecyHeaderFlow(
                        title = stringResource(id = R.string.prepay_advance_title),
                        leftIcon = with(AnnecyIcons) { outline.close.toPainter() },
                        leftIconIsVisible = true,
                        leftClick = onCloseClicked
                    )
                    // Uses the same toastState that the footer copy lambda opens. The message
                    // comes from the bank-slip-copied string resource for both Pix and slip
                    // copies.
                    CopyToast(
                        toastState,
                        stringResource(id = R.string.prepay_installment_payment_bankslip_code_copied)
                    )
                }

                // weight(1f) gives this scrolling column the height left between the header box
                // and the footer, which keeps the footer pinned at the bottom while only the
                // middle part scrolls.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Header(current)
                    TransactionDetailContent(current)
                    InfoContent(anticipation)
                }

                // Placed outside the scrolling column, so the action buttons stay visible however
                // long the details are.
                Footer(
                    anticipation,
                    onCloseClicked,
                    { code ->
                        onCopyClicked(code)
                        // Runs after the caller's copy callback, so the toast opens whatever that
                        // callback does. Only the Pix and slip footers use this lambda; the
                        // invoice footer has no copy button.
                        toastState.open()
                    },
                    onSharedClicked
                )
            }
        }
    }
}

/**
 * Upper part of the scrolling content: a status illustration, the "prepay made" heading, a caption
 * with the formatted amount, and then the payment-code section. BarcodeContent and PixCodeContent
 * are both called here, but each renders only for its own subtype, so an invoice gets neither
 * section.
 */
@Composable
private fun Header(
    anticipation: Anticipation,
) {
    // Invoice anticipations with a known category are added to the invoice
    val prepayTitle =
        if (anticipation is Anticipation.Invoice &&
            anticipation.data.category != InstallmentCategory.UNKNOWN
        ) {
            // For example, an Invoice whose category is anything but UNKNOWN takes this caption,
            // while a Slip, a Pix, or an Invoice with UNKNOWN category falls to the plain value
            // caption below. InfoContent uses the same test.
            stringResource(id = R.string.prepay_installment_payment_prepay_value_added_to_invoice)
        } else {
            stringResource(id = R.string.prepay_installment_payment_prepay_value)
        }

    Spacer(modifier = Modifier.height(ThemeDimens.SPACING_24DP))
    AnnecyStatusIllustration()
    Spacer(modifier = Modifier.height(ThemeDimens.SPACING_16DP))

    AnnecyHeading(
        text = stringResource(id = R.string.prepay_installment_payment_prepay_made),
        modifier = Modifier,
    )
    Spacer(modifier = Modifier.height(ThemeDimens.SPACING_16DP))

    // mergeDescendants makes a screen reader announce the caption and the amount as one node
    // instead of two separate stops.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnnecyTextCaption(text = prepayTitle, modifier = Modifier)
        // The amount text comes from toFormatCurrency applied to the value together with the
        // currency carried in the same prepayInstallmentValue.
        AnnecyHeading(
            text = anticipation.data.prepayInstallmentValue.value.toFormatCurrency(
                anticipation.data.prepayInstallmentValue.currency,
            ),
            type = HeadingType.MD,
            modifier = Modifier,
            color = annecyColors.neutralDark03,
        )
    }
    Spacer(modifier = Modifier.height(ThemeDimens.SPACING_16DP))

    BarcodeContent(anticipation)
    PixCodeContent(anticipation)
}

/**
 * Bank-slip section: an instruction caption and a card with the digital line. It emits nothing for
 * Pix or Invoice anticipations.
 */
@Composable
private fun BarcodeContent(anticipation: Anticipation) {
    // The context is needed because the semantics block below is not a composable scope, so
    // stringResource cannot be called there and context.getString is used instead.
    val context = LocalContext.current
    if (anticipation is Anticipation.Slip) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val messageStringResId = R.string.prepay_installment_payment_bardcode_message
            AnnecyTextCaption(
                text = stringResource(messageStringResId),
                modifier = Modifier.padding(horizontal = ThemeDimens.SPACING_32DP, vertical = 0.dp),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(ThemeDimens.SPACING_24DP))
            val cardColor = annecyTheme.colors.neutralLightPure
            // clearAndSetSemantics drops the semantics of the card's children and leaves one
            // description. A screen reader therefore hears the card title, not the long digit
            // sequence. The padding comes after the semantics modifier in the chain.
            AnnecyCardBase(
                backgroundColor = cardColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics {
                        contentDescription =
                            context.getString(R.string.prepay_installment_payment_bardcode)
                    }
                    .padding(horizontal = ThemeDimens.SPACING_16DP, vertical = 0.dp),
                    content = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val digitalLineStringResId = R.string.prepay_installment_payment_bardcode
                        AnnecyHeading(
                            text = stringResource(digitalLineStringResId),
                            type = HeadingType.SM,
                            modifier = Modifier,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
                        // The digital line is shown in full with no line limit, so it wraps inside
                        // the card's small horizontal padding.
                        AnnecyTextCaption(
                            text = anticipation.bankSlip.digitalLine,
                            modifier = Modifier.padding(
                                start = AnnecyDimens.spacingXXXS,
                                end = AnnecyDimens.spacingXXXS,
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                },
            )
            Spacer(modifier = Modifier.height(ThemeDimens.SPACING_16DP))
        }
    }
}

// Renders the PIX code section of the success screen: the payment instructions, the QR code
// image and a card holding the copy-and-paste code.
@Composable
private fun PixCodeContent(
    anticipation: Anticipation
) {
    // Read for the same reason as in BarcodeContent: the card's semantics lambda is not composable
    // and resolves its string through the context.
    val context = LocalContext.current
    if (anticipation is Anticipation.Pix) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val instructionsText = stringResource(
                id = R.string.prepay_installment_payment_pix_message,
            )
            val boldText = stringResource(
                id = R.string.prepay_installment_payment_pix_message_copy_paste
            )

            // The whole instruction uses the caption100 style. The copy-paste phrase is passed as
            // a formatted area with the highlight caption style, so that phrase is emphasised
            // within the centered text.
            AnnecyFormattedText(
                text = instructionsText,
                modifier = Modifier.padding(horizontal = SPACING_16DP),
                formattedAreas = listOf(
                    FormattedArea(
                        text = boldText, textStyle = annecyTheme.caption150HighLight,
                    ),
                ),
                style = annecyTheme.caption100,
                color = annecyColors.neutralDark02,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(SPACING_32DP))
            // The qrCode field holds Base64 text. It is decoded to raw bytes, those bytes are
            // decoded by BitmapFactory into a Bitmap over their full length, and the result is
            // converted to an ImageBitmap for Compose below.
            val decodedString: ByteArray = Base64.decode(anticipation.pixCode.qrCode, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            // A null contentDescription keeps the QR image out of screen-reader focus.
            // RoundedCornerShape(5) is a percent shape, so on the 160 dp square each corner is
            // rounded by about 8 dp.
            Image(
                bitmap = decodedByte!!.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .size(SPACING_160DP)
                    .clip(RoundedCornerShape(5)),
            )
            Spacer(modifier = Modifier.height(SPACING_32DP))
            // Here the modifier and background colour are passed positionally rather than by name,
            // so their order must match AnnecyCardBase's parameter order. The semantics
            // description reuses the same string resource as the bank-slip card.
            AnnecyCardBase(
                Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics {
                        contentDescription = context.getString(R.string.prepay_installment_payment_bardcode)
                    }
                    .padding(horizontal = SPACING_16DP),
                annecyTheme.colors.neutralLightPure,
                content = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val titlePixCode = stringResource(id = R.string.prepay_installment_payment_copy_code)
                        AnnecyHeading(
                            text = titlePixCode,
                            type = HeadingType.SM,
                            modifier = Modifier,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
                        // maxLines = 2 caps the visible copy-paste code at two lines, unlike the
                        // slip's digital line. The footer buttons still copy and share the full
                        // copyPaste string.
                        AnnecyTextCaption(
                            text = anticipation.pixCode.copyPaste,
                            modifier =
                            Modifier.padding(
                                start = AnnecyDimens.spacingXXXS,
                                end = AnnecyDimens.spacingXXXS,
                            ),
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                        )
                    }
                },

            )
            Spacer(modifier = Modifier.height(SPACING_16DP))
        }
    }
}

// Attention heading followed by the info message; categorized invoices get a highlighted area.
@Composable
private fun InfoContent(
    anticipation: Anticipation
) {
    // Padding is applied on all four sides, which separates this block from the detail list above
    // and the footer below.
    Column(
        modifier = Modifier.padding(ThemeDimens.SPACING_16DP),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AnnecyHeading(
            text = stringResource(id = R.string.prepay_installment_payment_prepay_attention),
            type = HeadingType.SM,
            modifier = Modifier,
            color = annecyColors.neutralDark03
        )

        Spacer(modifier = Modifier.height(ThemeDimens.SPACING_8DP))

        // This is the same condition Header uses for its caption. Changing one without the other
        // would pair an "added to invoice" title with the generic message, or the reverse.
        if (anticipation is Anticipation.Invoice
            && anticipation.data.category != InstallmentCategory.UNKNOWN
        ) {
            val accessionText = anticipation.data.accessionText
            // The accession text fills the placeholder of the invoice message. The invoice-info
            // string is then given the highlight body style as a formatted area within it.
            val attentionMessage = stringResource(
                R.string.prepay_installment_success_invoice_info_message,
                accessionText
            )
            AnnecyFormattedText(
                text = attentionMessage,
                modifier = Modifier,
                style = annecyTheme.body150,
                color = annecyColors.neutralDark02,
                formattedAreas = listOf(
                    FormattedArea(
                        text = stringResource(id = R.string.prepay_installment_invoice_info_message),
                        textStyle = annecyTheme.body150HighLight
                    )
                )
            )
        } else {
            // Covers Pix, Slip, and Invoice with UNKNOWN category. All three show the generic
            // message built from the same accessionText.
            val accessionText = anticipation.data.accessionText
            AnnecyBody(
                text = stringResource(
                    R.string.prepay_installment_success_info_message,
                    accessionText
                ),
                bodyType = BodyType.BODY_150,
                modifier = Modifier,
                color = annecyColors.neutralDark02
            )
        }
    }
}

// Transaction detail section of a prepay installment anticipation: product, due date,
// number of installments and beneficiary.
@Composable
private fun TransactionDetailContent(anticipation: Anticipation) {
    // Used as an expression without else, this when must cover every Anticipation subtype. Adding
    // a subtype therefore fails to compile until both this label and the value below get a branch.
    val dueDateLabel = when (anticipation) {
        is Anticipation.Pix -> stringResource(R.string.prepay_installment_payment_prepay_pix_due_date)
        is Anticipation.Slip -> stringResource(R.string.prepay_installment_payment_prepay_slip_due_date)
        is Anticipation.Invoice -> stringResource(R.string.prepay_installment_payment_prepay_invoice_due_date)
    }

    // Each subtype keeps its date in a different place: Pix in pixCode.dueDate, Slip in
    // bankSlip.paymentDate, and Invoice in data.invoiceDueDate. The value is passed on as a
    // String.
    val dueDateValue = when (anticipation) {
        is Anticipation.Pix -> anticipation.pixCode.dueDate
        is Anticipation.Slip -> anticipation.bankSlip.paymentDate
        is Anticipation.Invoice -> anticipation.data.invoiceDueDate
    }

    Column(
        modifier = Modifier
                .fillMaxWidth()
                .background(annecyColors.neutralLightPure),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyHeading(
            text = stringResource(R.string.prepay_installment_payment_prepay_about_transaction),
            type = HeadingType.SM,
            modifier = Modifier
                    .padding(ThemeDimens.SPACING_16DP)
        )
        // This divider separates the heading from the first row. Each TransactionDetailItem then
        // adds its own divider after itself.
        AnnecyDivider(true)
        TransactionDetailItem(
            stringResource(R.string.prepay_installment_summary_product),
            anticipation.data.product
        )
        TransactionDetailItem(dueDateLabel, dueDateValue)
        TransactionDetailItem(
            stringResource(R.string.prepay_installment_summary_prepay_installments),
            anticipation.data.installmentNumber.toString()
        )
        // The beneficiary value is a fixed string resource, the same for every anticipation, not a
        // field of the data.
        TransactionDetailItem(
            stringResource(R.string.prepay_installment_payment_prepay_beneficiary),
            stringResource(R.string.prepay_installment_payment_prepay_beneficiary_value)
        )
    }
}

/**
 * One detail row: a caption label over a highlighted body value, merged into one accessibility
 * node and followed by a divider.
 */
@Composable
private fun TransactionDetailItem(label: String, description: String) {
    Column(
        Modifier
            .padding(Spacing.SPACING_16DP)
            .semantics(mergeDescendants = true) {},
        Arrangement.Top,
        Alignment.Start
    ) {
        AnnecyTextCaption(label, modifier = Modifier)
        AnnecyBody(description, BodyType.BODY_120_HIGHLIGHT, Modifier, color = annecyColors.neutralDark03)
    }
    // Emitted outside the padded Column, so it becomes a sibling in the caller's column and is not
    // inset by the row's 16 dp padding.
    AnnecyDivider(
        isVisible = true,)
}

@Composable
private fun Footer(
    anticipation: Anticipation,
    onPositiveClicked: () -> Unit,
    onCopyClicked: (String) -> Unit,
    onShareClicked: (String) -> Unit
) {
    // Invoice shows a single acknowledgment button wired to the close callback. Pix and Slip each
    // show a copy button and a secondary share button. Any other subtype renders no footer.
    when (anticipation) {
        is Anticipation.Invoice -> {
            AnnecyDivider(
                isVisible = true,)
            Column(modifier = Modifier
                .background(color = getAnnecyColors().neutralLightPure)
                .padding(Dimens.SPACING_16DP)) {
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.ok_understood),
                    onClick = onPositiveClicked
                )
            }
        }
        is Anticipation.Pix -> {
            AnnecyDivider(
                isVisible = true,)
            Column(
                modifier = Modifier
                    .background(color = getAnnecyColors().neutralLightPure)
                    .padding(Dimens.SPACING_16DP),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.prepay_installment_payment_copy_code),
                    onClick = { onCopyClicked.invoke(anticipation.pixCode.copyPaste) }
                )
                Spacer(modifier = Modifier.height(Dimens.SPACING_16DP))
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.prepay_installment_payment_share_pix),
                    type = ButtonType.SECONDARY,
                    onClick = { onShareClicked.invoke(anticipation.pixCode.copyPaste) }
                )
            }
        }
        is Anticipation.Slip -> {
            AnnecyDivider(
                isVisible = true,)
            Column(
                modifier = Modifier
                    .background(color = getAnnecyColors().neutralLightPure)
                    .padding(Dimens.SPACING_16DP),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.prepay_installment_payment_copy_code),
                    onClick = { onCopyClicked.invoke(anticipation.bankSlip.digitalLine) }
                )
                Spacer(modifier = Modifier.height(Dimens.SPACING_16DP))
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.prepay_installment_payment_share),
                    type = ButtonType.SECONDARY,
                    onClick = { onShareClicked.invoke(anticipation.bankSlip.digitalLine) }
                )
            }
        }
        else -> {}
    }
}

/**
 * Full-width success toast showing [message]; closing it closes [toastState].
 */
@Composable
private fun CopyToast(toastState: ToastState, message: String) {
    // Closing the toast bar calls toastState.close() on the same state the footer's copy lambda
    // opens, so a later copy can open it again.
    AnnecyToastBar(
        modifier = Modifier.fillMaxWidth(),
        state = toastState,
        notificationStatus = NotificationStatus.SUCCESS,
        message = message,
    ) { toastState.close() }
}
