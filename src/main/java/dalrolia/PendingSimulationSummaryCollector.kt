/*
 * Turns each pending-simulation-summary effect collected from a flow into a UI reaction. Two
 * effect kinds open one of the two overlay states passed in, and the third passes its route to the
 * navigation callback.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.simulations.presentation.effect.PendingSimulationSummaryEffect
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector que abre o overlay correspondente a cada efeito ou delega a navegação para a rota recebida.
 */
internal class PendingSimulationSummaryCollector(
    private val installmentOverlayState: OverlayState,
    private val overlayStateDetailsFeesChargedBottomSheet: OverlayState,
    private val onNavigation: (String) -> Unit,
) : FlowCollector<PendingSimulationSummaryEffect> {

    override suspend fun emit(value: PendingSimulationSummaryEffect) {
        // Each effect triggers exactly one of the three reactions below.
        when (value) {
            is PendingSimulationSummaryEffect.Retry -> {
                // A Retry effect opens the installment overlay.
                installmentOverlayState.display()
            }

            is PendingSimulationSummaryEffect.Dismiss -> {
                // A Dismiss effect opens the fees-charged details sheet.
                overlayStateDetailsFeesChargedBottomSheet.display()
            }

            is PendingSimulationSummaryEffect.Navigate -> {
                // The route string is passed on unchanged, and neither overlay is touched.
                onNavigation(value.route)
            }
        }
    }
}
