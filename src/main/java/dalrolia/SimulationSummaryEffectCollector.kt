/*
 * Turns each value a flow emits into a UI reaction: a navigation effect passes its route to
 * onNavigation, and the two bottom-sheet effects each display their own OverlayState.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.ui.effect.SimulationSummaryEffect
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import kotlinx.coroutines.flow.FlowCollector

internal class SimulationSummaryEffectCollector<T>(private val onNavigation: (String) -> Unit,private val overlayStateDetailsFeesChargedBottomSheet: OverlayState,private val overlayStateInstallmentDetailBottomSheet: OverlayState): FlowCollector<T>{
    override suspend fun emit(value: T) {
        // The type argument is not checked, so a value that is not a SimulationSummaryEffect
        // throws ClassCastException here, while any other effect subtype is ignored.
        when (val effect = value as SimulationSummaryEffect){
            is SimulationSummaryEffect.OnNavigation -> onNavigation(effect.route)
            is SimulationSummaryEffect.DetailsFeesChargedBottomSheet -> overlayStateDetailsFeesChargedBottomSheet.display()
            is SimulationSummaryEffect.OnShowInstallmentDetailBottomSheet -> overlayStateInstallmentDetailBottomSheet.display()
            else -> {}
        }
    }

}
