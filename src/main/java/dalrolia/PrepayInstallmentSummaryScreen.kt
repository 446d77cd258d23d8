package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state.PrepayInstallmentSummaryState
import com.ds.annecy.core_components.annecy_fixedbar.AnnecyFixedBar
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.utils.annecyTheme

var stateCounter: Int = 0
var callSequenceBase: Int = 1

@Composable
private fun PrepayInstallmentSummaryContent(
    state: PrepayInstallmentSummaryState,
    onAction: (InstallmentSheetAction) -> Unit
) {
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val prepaySummary = state.prepaySummary
    // Any null along prepaySummary, prepayValue or its value yields an empty string. abs() drops
    // the sign, so -150.00 and 150.00 show the same amount. This one string feeds both the list
    // row and the fixed bar.
    val valuePrepay = prepaySummary?.prepayValue?.let {
        it.value?.abs()?.toFormatCurrency(it.currency) ?: ""
    } ?: ""
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the scrolling column only the height left over after the fixed bar,
        // which keeps the bar pinned below the scrolling content.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This screen is fixed as step 3 of 4.
            val stepText = stringResource(
                R.string.prepay_installment_step, 3, 4
            )
            val automaticPrefix = stringResource(R.string.prepay_installment_summary_title)
            // Screen readers hear the summary title instead of the step text.
            PrepayInstallmentStepIndicator(
                modifier = Modifier
                    .padding(
                        start = ThemeDimens.SPACING_16DP,
                        top = ThemeDimens.SPACING_24DP,
                        end = ThemeDimens.SPACING_16DP
                    ),
                stepText = stepText,
                contentDescription = automaticPrefix
            )

            Spacer(modifier = Modifier.height(ThemeDimens.SPACING_24DP))

            // clearAndSetSemantics replaces the message's own semantics, so only the dedicated
            // accessibility string is announced.
            AnnecyInlineMessage(
                modifier = Modifier
                    .padding(horizontal = ThemeDimens.SPACING_16DP)
                    .clearAndSetSemantics {
                        // The semantics block is not composable, so stringResource cannot be
                        // called here and the Context lookup is used instead.
                        contentDescription = context.getString(
                            R.string.prepay_installment_accessibility_summary_info_message
                        )
                    },
                message = stringResource(R.string.prepay_installment_summary_info_message)
            )

            Spacer(modifier = Modifier.height(ThemeDimens.SPACING_8DP))

            descriptionSummaryItem(prepaySummary?.description ?: "")
            SummaryItem(
                title = stringResource(R.string.prepay_installment_summary_prepay_installments),
                value = prepaySummary?.installmentQuantity.toString()
            )
            AnticipateMonthsSummaryItem(
                text = prepaySummary?.prepayInstallmentPeriod ?: "",
                onAction = onAction
            )
            SummaryItem(
                title = stringResource(R.string.prepay_installment_summary_prepay_amount),
                value = valuePrepay
            )
            // A missing discount or discount value shows as an empty string, and the sign is
            // dropped as for the prepay value.
            val valueDiscount = prepaySummary?.discount?.let {
                it.value?.abs()?.toFormatCurrency(it.currency)
            }
            DiscountSummaryItem(valueDiscount ?: "")
        }

        // The click lambda is remembered per onAction instance, so recompositions reuse it until
        // onAction changes.
        AnnecyFixedBar(
            title = stringResource(R.string.prepay_installment_summary_prepay_amount),
            titleStyle = annecyTheme.body100,
            value = "$valuePrepay",
            valueStyle = annecyTheme.headingSM.copy(color = annecyTheme.colors.brandHighlightPure),
            buttonLabel = stringResource(R.string.continue_label),
            onClick = remember(onAction) {
                {
                    onAction(InstallmentSheetAction.RetryAction)
                }
            }
        )
    }
}
