package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.PrepayInstallmentAppState
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.PrepayInstallmentSummaryResult
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that consumes [PrepayInstallmentSummaryResult] emissions
 * and dispatches the corresponding action to the right sink:
 *
 * - [PrepayInstallmentSummaryResult.OnNavigate]                       — navigation jump.
 * - [PrepayInstallmentSummaryResult.OnShowInstallmentCurrentInvoiceBottomSheet]
 *                                                                     — show the "current
 *   invoice" overlay.
 * - [PrepayInstallmentSummaryResult.OnShowAnticipationBottomSheet]    — show the
 *   anticipation overlay.
 * - [PrepayInstallmentSummaryResult.SummaryPlaceholderEvent]          — show the installment
 *   status overlay.
 * - [PrepayInstallmentSummaryResult.SummaryIdleEvent]                 — reinitialize the
 *   flux on the app state.
 */
private class SummaryResultCollector(
    private val onNavigate: (route: String) -> Unit,
    private val installmentCurrentInvoiceOverlay: OverlayState,
    private val appState: PrepayInstallmentAppState,
    private val anticipationOverlay: OverlayState,
    private val installmentStatusOverlay: OverlayState,
) : FlowCollector<PrepayInstallmentSummaryResult> {

    /**
     * Nothing here suspends and no state is kept between emissions, so each value is dispatched
     * immediately and upstream resumes without waiting.
     */
    override suspend fun emit(value: PrepayInstallmentSummaryResult) {
        // Each branch acts on exactly one sink. Showing one overlay does not hide the others.
        when (value) {
            is PrepayInstallmentSummaryResult.OnNavigate -> {
                onNavigate(value.route)
            }

            is PrepayInstallmentSummaryResult.OnShowInstallmentCurrentInvoiceBottomSheet -> {
                installmentCurrentInvoiceOverlay.display()
            }

            is PrepayInstallmentSummaryResult.OnShowAnticipationBottomSheet -> {
                anticipationOverlay.display()
            }

            is PrepayInstallmentSummaryResult.SummaryPlaceholderEvent -> {
                // A placeholder emission opens the installment status overlay rather than
                // rendering placeholder content.
                installmentStatusOverlay.display()
            }

            is PrepayInstallmentSummaryResult.SummaryIdleEvent -> {
                // The idle event triggers no UI. It only resets the flux on the shared app state.
                appState.reinitializeFlux()
            }
        }
    }
}
