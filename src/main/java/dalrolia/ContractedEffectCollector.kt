/*
 * Forwards each navigation effect it collects to the onNavigation callback, passing its route; no
 * other effect type is handled.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.ui.effect.ContractedEffect

import kotlinx.coroutines.flow.FlowCollector

internal class ContractedEffectCollector(
    private val onNavigation: (route: String) -> Unit,
) : FlowCollector<ContractedEffect> {
    override suspend fun emit(value: ContractedEffect) {
        when (value) {
            is ContractedEffect.OnNavigation -> onNavigation(value.route)
        }
    }
}
