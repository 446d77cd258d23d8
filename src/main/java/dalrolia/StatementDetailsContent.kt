package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Summary board of a month: the total line named by the strategy, purchases, discounts, interest,
 * credits and payments, each shown only when the month has it; a closed month can be shared.
 */
@Composable
internal fun StatementDetailsContent(
    month: StatementMonth,
    isNextStatement: Boolean,
    interestAmount: String?,
    statementResourcesStrategy: StatementUiConfig,
    releaseAmount: String,
    discountAmount: String,
    creditAmount: String,
    amount: String,
    openMonthAmount: String,
    statementPaid: String,
    brand: String,
    isLastClosedStatement: Boolean,
    onShareStatementClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS)) {
        ResumeLine(stringResource(statementResourcesStrategy.getStatementResumePaymentResourceId()), amount)
        ResumeLine(stringResource(R.string.statement_resume_board_current), releaseAmount)
        if (!isNextStatement) {
            if (month.discountAmount != 0.0) {
                ResumeLine(stringResource(R.string.statement_resume_board_discount), discountAmount)
            }
            interestAmount?.let { ResumeLine(stringResource(R.string.statement_resume_board_tax), it) }
            if (month.releaseCreditAmount != 0.0) {
                ResumeLine(stringResource(statementResourcesStrategy.getStatementResumeCreditResourceId()), creditAmount)
            }
            if (month.paymentDoneAmount > 0) {
                ResumeLine(stringResource(R.string.statement_resume_board_total_paid), statementPaid)
            }
            if (month.openTotalMonthAmount != 0.0) {
                ResumeLine(stringResource(R.string.statement_resume_board_total_open), openMonthAmount)
            }
        }
        if (isLastClosedStatement) {
            AnnecyButton(
                modifier = Modifier.fillMaxWidth().padding(top = AnnecyDimens.spacingXXXS),
                text = stringResource(R.string.statement_resume_board_share),
                type = ButtonType.SECONDARY,
                onClick = onShareStatementClick
            )
        }
    }
}

@Composable
private fun ResumeLine(label: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AnnecyDimens.spacingNano)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnnecyBody(text = label)
        AnnecyBody(text = value, bodyType = BodyType.BODY_HIGHLIGHT, textAlign = TextAlign.End)
    }
}
