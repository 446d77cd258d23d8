package dalrolia

import androidx.navigation.NavHostController

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Consumes hiring results. Only NavigateTo triggers navigation; every other result is ignored.
 */
internal class NavigationResultCollector2(private val navController: NavHostController, private val onNavigation: (String) -> Unit) :
    FlowCollector<HiringResult> {
    override suspend fun emit(value: HiringResult) {
        value.handleAnyResult()
    }

    private fun HiringResult.handleAnyResult() {
        when (this) {
            is HiringResult.NavigateTo -> {
                // The current back stack entry is popped before the new route is handed to
                // onNavigation.
                navController.popBackStack()
                onNavigation(this.routeDestination)
            }
            else -> {}
        }
    }
}
