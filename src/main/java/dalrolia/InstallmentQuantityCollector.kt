/*
 * Collects InstallmentQuantityResult values from a flow and turns each into a UI effect:
 * navigating to a route, or displaying one of two overlays.
 */
package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.InstallmentQuantityResult

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

import kotlinx.coroutines.flow.FlowCollector

internal class InstallmentQuantityCollector(
    private val onNavigation: (String) -> Unit,
    private val installmentStatusOverlayState: OverlayState,
    private val overlayState: OverlayState
) : FlowCollector<InstallmentQuantityResult> {
    override suspend fun emit(result: InstallmentQuantityResult) {
        // Only these three result types cause an effect; any other result falls to the else branch
        // and is ignored.
        when (result) {
            is InstallmentQuantityResult.OnNavigate -> {
                onNavigation(result.route)
            }

            is InstallmentQuantityResult.NoneResult -> installmentStatusOverlayState.display()
            is InstallmentQuantityResult.UnknownResult -> overlayState.display()
            else -> Unit
        }
    }
}
