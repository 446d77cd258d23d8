/*
 * Takes navigation results from the hiring view model's flow, pops the current screen, then
 * reports the destination route.
 */
package dalrolia

import androidx.navigation.NavController

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult

import kotlinx.coroutines.flow.FlowCollector

internal class HiringResultCollector(
    private val navController: NavController,
    private val onNavigation: (String) -> Unit
) : FlowCollector<HiringResult> {
    override suspend fun emit(value: HiringResult) {
        // Results of any other type are ignored.
        if (value is HiringResult.NavigateTo) {
            navController.popBackStack()
            onNavigation.invoke(value.routeDestination)
        }
    }
}
