package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType

// Entry-price section of the simulation summary: the installment down payment, the
// total amount, the first payment date, fees and rates, and the fee details button.
@Composable
private fun EntryPriceContent(
    modifier: Modifier = Modifier,
    installmentDownPayment: String,
    totalInstallmentAmount: String,
    paymentPromiseDate: String,
    firstPaymentDate: String,
    nextInvoiceDueDate: String,
    iof: String,
    interestRate: String,
    cet: String,
    withJumpCycle: Boolean,
    hasDownPaymentOption: Boolean,
    onClick: () -> Unit,
) {
    // Semantics blocks are not composable, so stringResource cannot be called inside them; the
    // accessibility strings are resolved through this context instead.
    val context = LocalContext.current

    Column(
        modifier = modifier
    ) {
        // Without a down payment option, this block and its trailing spacer are skipped, and the
        // total amount becomes the first item.
        if (hasDownPaymentOption) {
            // Label and value are merged into one announcement built from the down payment. The
            // children clear their own semantics so the pair is not read again piece by piece.
            Column(
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = context.getString(
                        ParceleStrings.parcele_simulation_summary_acessibility_entry_value,
                        installmentDownPayment
                    )
                }
            ) {
                AnnecyBody(
                    text = stringResource(ParceleStrings.parcele_simulation_summary_entry_value_without_pay_up_to),
                    modifier = Modifier.clearAndSetSemantics { }
                )

                AnnecyBody(
                    text = installmentDownPayment,
                    bodyType = BodyType.BODY_150_HIGHLIGHT,
                    modifier = Modifier.clearAndSetSemantics { },
                    color = getAnnecyColors().neutralDark03
                )

            }
            // An empty promise date hides this line entirely, so formatterDate is never called
            // with an empty string.
            if (paymentPromiseDate.isNotEmpty()) {
                AnnecyBody(
                    text = stringResource(
                        ParceleStrings.parcele_simulation_summary_entry_pay_up_to,
                        formatterDate(paymentPromiseDate)
                    ),
                    modifier = Modifier
                )
            }
            Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_16DP))
        }
        // The same merge pattern as the down payment: one spoken description holds the total, and
        // the children are silent.
        Column(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = context.getString(
                    ParceleStrings.parcele_simulation_summary_accessibility_total_payable,
                    totalInstallmentAmount
                )
            }
        ) {
            AnnecyBody(
                text = stringResource(ParceleStrings.parcele_simulation_summary_total_payable),
                modifier = Modifier.clearAndSetSemantics { }
            )
            AnnecyBody(
                text = totalInstallmentAmount,
                bodyType = BodyType.BODY_150_HIGHLIGHT,
                modifier = Modifier.clearAndSetSemantics { },
                color = getAnnecyColors().neutralDark03
            )
        }
        Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_16DP))
        // The spoken description formats the date the same way as the visible value, so both give
        // the same first payment date.
        Column(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = context.getString(
                    ParceleStrings.parcele_simulation_summary_accessibility_payment_of_the_first_installment,
                    formatterDate(firstPaymentDate)
                )
            }
        ) {
            AnnecyBody(
                text = stringResource(ParceleStrings.parcele_simulation_summary_payment_of_the_first_installment_title),
                modifier = Modifier.clearAndSetSemantics { }
            )
            AnnecyBody(
                text = formatterDate(firstPaymentDate),
                bodyType = BodyType.BODY_150_HIGHLIGHT,
                modifier = Modifier.clearAndSetSemantics { },
                color = getAnnecyColors().neutralDark03
            )
        }
        // This notice appears only when the cycle is skipped. The spacer after it always renders.
        if (withJumpCycle) {
            AnnecyBody(
                text = stringResource(ParceleStrings.parcele_simulation_summary_term_extended_to_60_days),
                color = getAnnecyColors().neutralDark03,
                bodyType = BodyType.BODY_150_HIGHLIGHT,
                modifier = Modifier
            )
        }
        Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_16DP))
        // Unlike the merged groups, these captions add a description without clearing semantics,
        // so their own text is not removed.
        AnnecyTextCaption(
            text = stringResource(ParceleStrings.parcele_simulation_summary_iof, iof),
            captionType = CaptionType.CAPTION_150,
            modifier = Modifier.semantics {
                contentDescription = context.getString(
                    ParceleStrings.parcele_simulation_summary_accessibility_iof,
                    iof
                )
            }
        )
        Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_2DP))
        AnnecyTextCaption(
            text = stringResource(ParceleStrings.parcele_simulation_summary_interest_rate, interestRate),
            captionType = CaptionType.CAPTION_150,
            modifier = Modifier.semantics {
                contentDescription = context.getString(
                    ParceleStrings.parcele_simulation_summary_accessibility_interest_rate,
                    interestRate
                )
            }
        )
        Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_2DP))
        AnnecyTextCaption(
            text = stringResource(ParceleStrings.parcele_simulation_summary_total_effective_cost, cet),
            captionType = CaptionType.CAPTION_150,
            modifier = Modifier.semantics {
                contentDescription = context.getString(
                    ParceleStrings.parcele_simulation_summary_accessibility_total_effective,
                    cet
                )
            }
        )

        Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_2DP))
        // Resolved here, outside the semantics block, because stringResource is composable. It
        // uses the full date, while the visible caption below shows only day and month, so screen
        // readers announce the complete due date.
        val contentText = stringResource(
            ParceleStrings.parcele_simulation_summary_invoice_due_date,
            formatterDate(nextInvoiceDueDate)
        )
        AnnecyTextCaption(
            text = stringResource(
                ParceleStrings.parcele_simulation_summary_invoice_due_date,
                formatterDateOnlyDayAndMonth(nextInvoiceDueDate)
            ),
            captionType = CaptionType.CAPTION_150_HIGHLIGHT,
            modifier = Modifier.clearAndSetSemantics {
                // This replaces the caption's own text for accessibility, so the shorter
                // day-and-month form is never read aloud.
                contentDescription = contentText
            },
            color = getAnnecyColors().neutralDark03
        )
        Spacer(modifier = Modifier.height(SpacingTokens.SPACING_8DP))
        AnnecyButton(
            buttonText = stringResource(ParceleStrings.parcele_simulation_summary_show_fee_details),
            onClick = onClick,
            buttonType = ButtonType.TERTIARY
        )
        AnnecyDivider(
            true,
            modifier = Modifier.padding(top = SpacingTokens.SPACING_8DP, bottom = SpacingTokens.SPACING_24DP)
        )
    }
}
