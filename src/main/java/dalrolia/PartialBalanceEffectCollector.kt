/*
 * Turns one-off partial-balance screen effects into UI actions: each handled effect either opens
 * one of three overlays or navigates to a route. As a FlowCollector, it is passed to collect on
 * the effect flow and runs inside that coroutine.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.ui.effect.PartialBalanceEffect

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

import kotlinx.coroutines.flow.FlowCollector

internal fun interface PartialBalanceEffectCollector : FlowCollector<PartialBalanceEffect>

private class PartialBalanceEffectCollectorImpl(
    private val currentBalanceOverlayState: OverlayState,
    private val onNavigation: (route: String) -> Unit,
    private val minimumValueNeededOverlayState: OverlayState,
    private val overlayState: OverlayState,
) : PartialBalanceEffectCollector {
    override suspend fun emit(value: PartialBalanceEffect) {
        // DefaultBalanceEffect is matched as a single object, while the other effects are matched
        // by type. Any unmatched effect is ignored.
        when (value) {
            is PartialBalanceEffect.BottomSheetCurrentBalance -> currentBalanceOverlayState.display()

            is PartialBalanceEffect.Navigation -> onNavigation(value.route)

            PartialBalanceEffect.DefaultBalanceEffect -> minimumValueNeededOverlayState.display()

            is PartialBalanceEffect.ClearBalanceEffect -> overlayState.display()

            else -> {}
        }
    }
}
