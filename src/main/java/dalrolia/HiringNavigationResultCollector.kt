package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult
import kotlinx.coroutines.flow.FlowCollector

class HiringNavigationResultCollector<T>(
    private val onNavigation: (String) -> Unit,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Fails for any value that is not a HiringResult; only NavigateTo results trigger
        // navigation.
        emit(value as HiringResult)
    }

    suspend fun emit(result: HiringResult) {
        if (result is HiringResult.NavigateTo) {
            val route = result.routeDestination
            onNavigation(route)
        }
    }
}
