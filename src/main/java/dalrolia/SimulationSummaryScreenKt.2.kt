package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import br.com.cysanex.dalrolia.parcele.model.ItemSimulationSummary
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.event.SimulationSummaryEvent

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_ds.attrs.button.ButtonType

/**
 * Shows a read-only summary of the simulation. Every user action goes out through onEvent or the
 * two detail callbacks; nothing is changed here.
 */
@Composable
private fun SimulationSummaryContent(
    onEvent: (SimulationSummaryEvent) -> Unit,
    summary: ItemSimulationSummary,
    onClickInstallmentDetail: () -> Unit,
    onClickDetailsFeesCharged: () -> Unit,
) {
    // fillMaxSize gives the Column a bounded height, so the wrapper's weight(1f) takes all space
    // left over by the bottom bar and keeps the bar pinned at the bottom.
    Column(
        modifier = Modifier.fillMaxSize().resourceId("vgrpSimulationSummary"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Conteúdo em ParceleWrapper com weight(1) dentro da Column; barra fixa abaixo.
        ParceleWrapper(
            modifier = Modifier.weight(1f),
            currentStep = SimulateRoute.SimulationSummaryScreen.stepIndex,
            titleStep = R.string.parcele_check_your_simulation,
        ) {
            Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_8DP))
            // mergeDescendants makes screen readers announce the installment block as one element
            // instead of each text separately.
            PayInContent(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                installments = summary.installments,
                installmentAmount = summary.installmentAmount,
                installmentAmountWithoutInsurance = summary.installmentAmountWithoutInsurance,
                withInsurance = summary.withInsurance,
                insuranceAmountPerInstallment = summary.insuranceAmountPerInstallment,
                onClickInstallmentDetail = onClickInstallmentDetail,
            )
            EntryPriceContent(
                installmentDownPayment = summary.installmentDownPayment,
                totalAmountInstallmentCalculator = summary.totalAmountInstallmentCalculator,
                paymentPromiseDate = summary.paymentPromiseDate,
                firstPaymentDate = summary.firstPaymentDate,
                nextInvoiceDueDate = summary.nextInvoiceDueDate,
                iof = summary.iof,
                interestRate = summary.interestRate,
                cet = summary.cet,
                withJumpCycle = summary.withJumpCycle,
                hasDownPayment = summary.hasDownPayment,
                onClickDetailsFeesCharged = onClickDetailsFeesCharged
            )
            CautionContent(
                hasDownPayment = summary.hasDownPayment
            )
            // Always shown; text and status come from summary.cardLimitAlert.
            AnnecyInlineMessage(
                message = summary.cardLimitAlert.message,
                status = summary.cardLimitAlert.notificationStatus,
                modifier = Modifier.padding(vertical = SpacingTokens.SPACING_24DP),
            )
            // Sits inside the wrapper with the content, not in the fixed bar below.
            AnnecyButton(
                text = stringResource(R.string.parcele_simulation_summary_make_new_simulation),
                type = ButtonType.SECONDARY,
                onClick = { onEvent(SimulationSummaryEvent.OnMakeNewSimulation) },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = SpacingTokens.SPACING_12DP)
                        .resourceId("btnMakeNewSimulation"),
            )
        }
        // Barra fixa abaixo do conteúdo
        val buttonText =
            if (!summary.hasDownPayment) {
                stringResource(R.string.parcele_simulation_summary_button_contract_installment)
            } else {
                stringResource(R.string.parcele_simulation_summary_button_select_payment_method)
            }
        val btnResId =
            if (summary.hasDownPayment) "btnSelectPaymentMethod" else "btnContractInstallment"
        // The bar's label, resource id and target route all branch on summary.hasDownPayment, so
        // change all three together or the label, id and destination will disagree.
        FixedSingleBottomBar(
            text = buttonText,
            onClick = {
                onEvent(
                    SimulationSummaryEvent.OnNavigation(
                        if (summary.hasDownPayment) {
                            // With a down payment the user must pick how to pay it first; without
                            // one the flow goes straight to the contracted screen.
                            SimulateRoute.PaymentSelectionScreen.route
                        } else {
                            SimulateRoute.ContractedScreen.route
                        },
                    ),
                )
            },
            modifier = Modifier.resourceId(btnResId),
        )
    }
}
