package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors

// Transaction detail section of a prepay installment anticipation: product, due date,
// number of installments and beneficiary.
@Composable
private fun TransactionDetailContent(anticipation: Anticipation) {
    // These whens have no else branch, so each must list every Anticipation subtype; a new kind
    // fails to compile until both get a branch.
    val dueDateLabel = when (anticipation) {
        is Anticipation.Pix -> stringResource(R.string.prepay_installment_payment_prepay_pix_due_date)
        is Anticipation.Slip -> stringResource(R.string.prepay_installment_payment_prepay_slip_due_date)
        is Anticipation.Invoice -> stringResource(R.string.prepay_installment_payment_prepay_invoice_due_date)
    }

    // Each kind keeps its date in a different field (Pix in pixCode, Slip in bankSlip.paymentDate,
    // Invoice in data.invoiceDueDate), so this and the label above must branch on the same
    // subtype.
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
        AnnecyDivider(true)
        // Product and installment count come from data, which all three kinds share, so they need
        // no branching.
        TransactionDetailItem(
            stringResource(R.string.prepay_installment_summary_product),
            anticipation.data.product
        )
        TransactionDetailItem(dueDateLabel, dueDateValue)
        TransactionDetailItem(
            stringResource(R.string.prepay_installment_summary_prepay_installments),
            anticipation.data.installmentNumber.toString()
        )
        // The beneficiary value is a fixed string resource, the same for every anticipation, not
        // read from the model.
        TransactionDetailItem(
            stringResource(R.string.prepay_installment_payment_prepay_beneficiary),
            stringResource(R.string.prepay_installment_payment_prepay_beneficiary_value)
        )
    }
}
