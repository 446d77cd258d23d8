/*
 * Flow collector that passes only navigation results' route to the callback and silently drops
 * every other hiring result.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationCollector(
    private val onNavigation: (String) -> Unit
) : FlowCollector<HiringResult> {
    override suspend fun emit(value: HiringResult) {
        if (value is HiringResult.NavigateTo) {
            onNavigation(value.routeDestination)
        }
    }
}
