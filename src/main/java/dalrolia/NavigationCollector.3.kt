package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationCollector(
        private val onNavigation: (String) -> Unit
) : FlowCollector<HiringResult> {

    override suspend fun emit(value: HiringResult) {
        // Only NavigateTo results trigger navigation; every other HiringResult is silently ignored
        // here.
        when (value) {
            is HiringResult.NavigateTo -> onNavigation(value.routeDestination)
            else -> {}
        }
    }
}
