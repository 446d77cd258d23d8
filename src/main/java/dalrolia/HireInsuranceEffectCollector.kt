/*
 * Turns each effect collected from a flow into a UI action: navigation routes go to the callback,
 * and two effect kinds each open one of the two overlays.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.ui.effect.HireInsuranceEffect

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

import kotlinx.coroutines.flow.FlowCollector

internal class HireInsuranceEffectCollector(
    private val onNavigation: (String) -> Unit,
    private val overlayStateEasyInstallmentBottomSheet: OverlayState,
    private val overlayStateLegalInformation: OverlayState,
) : FlowCollector<HireInsuranceEffect> {
    override suspend fun emit(value: HireInsuranceEffect) {
        when (value) {
            is HireInsuranceEffect.OnNavigation -> onNavigation(value.route)
            is HireInsuranceEffect.OnShowEasyInstallmentBottomSheet -> overlayStateEasyInstallmentBottomSheet.display()
            is HireInsuranceEffect.FallbackEffect -> overlayStateLegalInformation.display()
            else -> {}
        }
    }
}
