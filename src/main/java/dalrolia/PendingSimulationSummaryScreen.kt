package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel.PendingSimulationSummaryViewModel
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_ds.attrs.button.ButtonType

/**
 * Summary of a simulation chosen in "my simulations": its installments, entry and costs, and the
 * two ways to pay the entry (Pix only while its toggle is on).
 */
@Composable
fun PendingSimulationSummaryScreen(
    onNavigation: (String) -> Unit,
    viewModel: PendingSimulationSummaryViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    val installmentOverlayState = rememberOverlayState()
    val feesChargedOverlayState = rememberOverlayState()
    val simulation = state.simlation ?: PaymentMethod()

    PendingSimulationSummaryContent(
        simulation = simulation,
        pixEnabled = state.pixEnabled,
        onEvent = viewModel::sendEvent,
    )

    InstallmentDetailBottomSheet(
        installmentOverlayState,
        stringResource(R.string.parcele_simulation_summary_bottom_sheet_installment_details),
        simulation.installmentValue.value.toFormatCurrency(simulation.installmentValue.moeda),
        simulation.installmentTotalCalculatedValue.value.toFormatCurrency(simulation.installmentTotalCalculatedValue.moeda),
        simulation.installmentQuantity,
        if (simulation.firstPaymentDate.isEmpty()) 0 else simulation.firstPaymentDate.formatterDateOnlyMonth(),
        { installmentOverlayState.hide() },
    )
    DetailsFeesChargedBottomSheet(
        overlayState = feesChargedOverlayState,
        feesCharged = simulation.asFeesChagedList(),
        linkedExpense = simulation.asLinkedExpenseList(),
        interestRateAndCet = simulation.asInterestRateAndCetList(),
        onCloseListener = { feesChargedOverlayState.hide() },
    )

    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect(
            PendingSimulationSummaryCollector(installmentOverlayState, feesChargedOverlayState, onNavigation)
        )
    }
}

@Composable
private fun PendingSimulationSummaryContent(
    simulation: PaymentMethod,
    pixEnabled: Boolean,
    onEvent: (PendingSimulationSummaryEvent) -> Unit,
) {
    ParceleWrapper(
        modifier = Modifier.fillMaxSize(),
        title = R.string.parcele_check_your_simulation,
        showStepper = false,
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).resourceId("vgrpPendingSimulationSummary")) {
            AnnecyBody(text = stringResource(R.string.parcele_simulation_summary_pay_in))
            AnnecyHeading(
                text = stringResource(
                    R.string.parcele_x_of_with_price,
                    simulation.installmentQuantity.toString(),
                    simulation.installmentValue.value.toFormatCurrency(simulation.installmentValue.moeda),
                ),
                type = HeadingType.LG,
            )
            AnnecyButton(
                text = stringResource(R.string.parcele_simulation_summary_show_parcel_details),
                type = ButtonType.TERTIARY,
                onClick = { onEvent(PendingSimulationSummaryEvent.Retry) },
            )
            AnnecyDivider(isVisible = true)
            SummaryLine(
                stringResource(R.string.parcele_simulation_summary_entry_value),
                simulation.entryValue.value.toFormatCurrency(simulation.entryValue.moeda),
            )
            if (simulation.promisePaymentDate.isNotEmpty()) {
                SummaryLine(
                    stringResource(R.string.parcele_simulation_summary_pay_until),
                    simulation.promisePaymentDate.formatterDate(),
                )
            }
            SummaryLine(
                stringResource(R.string.parcele_simulation_summary_total_payable),
                simulation.installmentTotalCalculatedValue.value.toFormatCurrency(simulation.installmentTotalCalculatedValue.moeda),
            )
            if (simulation.firstPaymentDate.isNotEmpty()) {
                SummaryLine(
                    stringResource(R.string.parcele_simulation_summary_payment_of_the_first_installment_title),
                    simulation.firstPaymentDate.formatterDate(),
                )
            }
            AnnecyTextCaption(
                text = stringResource(R.string.parcele_simulation_summary_interest_rate, simulation.interestRate.toPercentage())
            )
            AnnecyTextCaption(
                text = stringResource(R.string.parcele_simulation_summary_total_effective_cost, simulation.cet.toPercentage())
            )
            AnnecyButton(
                text = stringResource(R.string.parcele_simulation_summary_show_fee_details),
                type = ButtonType.TERTIARY,
                onClick = { onEvent(PendingSimulationSummaryEvent.OnInstallmentDetailClick) },
            )
            Spacer(modifier = Modifier.height(SpacingTokens.SPACING_24DP))
            AnnecyButton(
                modifier = Modifier.fillMaxWidth().resourceId("btnPayWithPix"),
                text = stringResource(
                    if (pixEnabled) R.string.parcele_simulation_summary_pay_with_pix else R.string.parcele_pay_with_pix_coming_soon
                ),
                enabled = pixEnabled,
                onClick = { onEvent(PendingSimulationSummaryEvent.OnPixClick) },
            )
            AnnecyButton(
                modifier = Modifier.fillMaxWidth().padding(vertical = SpacingTokens.SPACING_12DP).resourceId("btnPayWithBankSlip"),
                text = stringResource(R.string.parcele_simulation_summary_pay_with_bank_slip),
                type = ButtonType.SECONDARY,
                onClick = { onEvent(PendingSimulationSummaryEvent.OnBankSlipClick) },
            )
        }
    }
}

@Composable
private fun SummaryLine(label: String, value: String) {
    Column(modifier = Modifier.padding(vertical = SpacingTokens.SPACING_8DP)) {
        AnnecyTextCaption(text = label)
        AnnecyBody(text = value)
    }
}
