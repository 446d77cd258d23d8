/*
 * Collects total balance effects from a flow. A navigation effect passes its route to
 * onNavigation, Idle displays the overlay, and any other effect is ignored.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.ui.effect.TotalBalanceEffect

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

import kotlinx.coroutines.flow.FlowCollector

private class TotalBalanceEffectCollector(
    private val onNavigation: (String) -> Unit,
    private val overlayState: OverlayState
) : FlowCollector<TotalBalanceEffect> {
    override suspend fun emit(value: TotalBalanceEffect) {
        if (value is TotalBalanceEffect.OnNavigation) {
            onNavigation.invoke(value.route)
        } else if (value == TotalBalanceEffect.Idle) {
            overlayState.display()
        }
    }
}
