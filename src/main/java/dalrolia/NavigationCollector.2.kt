package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult

import kotlinx.coroutines.flow.FlowCollector

internal class NavigationCollector(private val onNavigation: (String) -> Unit) : FlowCollector<HiringResult> {

    /**
     * Only NavigateTo results trigger navigation; every other result is ignored here.
     */
    override suspend fun emit(value: HiringResult) {
        if (value is HiringResult.NavigateTo) {
            onNavigation(value.routeDestination)
        }
    }

}
