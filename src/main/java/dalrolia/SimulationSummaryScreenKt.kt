package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.parcele.ui.event.SimulationSummaryEvent
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.SimulationSummaryViewModel
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

@Suppress("ModifierMissing")
@Composable
fun SimulationSummaryScreen(
    onNavigation: (String) -> Unit,
    viewModel: SimulationSummaryViewModel = hiltViewModel(),
) {
    // Remembered across recompositions and passed to the effect collector, which opens the sheets;
    // each sheet's dismiss lambda hides its own.
    val overlayStateDetailsFeesChargedBottomSheet = rememberOverlayState()
    val overlayStateInstallmentDetailBottomSheet = rememberOverlayState()
    // Collection pauses while the lifecycle is below STARTED, so the last state stays shown until
    // it resumes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val effect = viewModel.effect

    // One read of the delegate, so both content arguments come from the same state.
    val state = uiState
    SimulationSummaryContent(
        viewModel::sendEvent,
        state.itemSimulationSummary,
        { viewModel.sendEvent(SimulationSummaryEvent.TapNewSimulation) },
        { viewModel.sendEvent(SimulationSummaryEvent.TapDetails) },
    )

    val state2 = uiState
    val title = stringResource(R.string.parcele_simulation_summary_bottom_sheet_installment_details)
    InstallmentDetailBottomSheet(
        overlayStateInstallmentDetailBottomSheet,
        title,
        state2.itemSimulationSummary.installmentAmount,
        state2.itemSimulationSummary.totalAmountInstallmentCalculator,
        state2.itemSimulationSummary.installments,
        formatterDateOnlyMonth(state2.itemSimulationSummary.firstPaymentDate),
        { overlayStateInstallmentDetailBottomSheet.hide() },
    )

    DetailsFeesChargedBottomSheet(
        overlayStateDetailsFeesChargedBottomSheet,
        uiState.feesCharged,
        uiState.linkedExpense,
        uiState.interestRateAndCet,
        { overlayStateDetailsFeesChargedBottomSheet.hide() },
    )

    // Keyed on the effect flow, so collection starts once and restarts only if the view model
    // exposes a different flow; recomposition keeps it running.
    LaunchedEffect(effect) {
        // Effects drive navigation and the two bottom sheets
        viewModel.effect.collect(
            SimulationSummaryEffectCollector(
                onNavigation = onNavigation,
                overlayState = overlayStateDetailsFeesChargedBottomSheet,
                installmentSheetState = overlayStateInstallmentDetailBottomSheet,
            ),
        )
    }
}
