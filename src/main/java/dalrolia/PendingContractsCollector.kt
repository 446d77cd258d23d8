/*
 * Handles home screen effects collected from a flow: a navigation effect passes its route to the
 * callback, and the fallback effect shows the pending contracts overlay.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.ui.effect.HomeParceleEffect
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import kotlinx.coroutines.flow.FlowCollector

internal class PendingContractsCollector(
    private val onNavigation: (String) -> Unit,
    private val pendingContractsOverlayState: OverlayState,
) : FlowCollector<HomeParceleEffect> {
    override suspend fun emit(effect: HomeParceleEffect) {
        when (effect) {
            is HomeParceleEffect.OnNavigation -> {
                onNavigation(effect.route)
            }

            // Matched by equality as a single object, not by a type check.
            HomeParceleEffect.FallbackEffect -> {
                pendingContractsOverlayState.display()
            }

            // Other effects are ignored here
            else -> Unit
        }
    }
}
