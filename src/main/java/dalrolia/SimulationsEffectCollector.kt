/*
 * Passes the route of each Navigate effect from a flow to the given navigation callback and
 * ignores all other effects.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.simulations.presentation.effect.SimulationsEffect

import kotlinx.coroutines.flow.FlowCollector

internal class SimulationsEffectCollector<T>(
    private val onNavigation: (String) -> Unit,
) : FlowCollector<SimulationsEffect> {

    override suspend fun emit(value: SimulationsEffect) {
        // Any other effect type reaches the empty branch, so it is consumed without action.
        when (value) {
            is SimulationsEffect.Navigate -> {
                onNavigation.invoke(value.route)
            }
            else -> {}
        }
    }

}
