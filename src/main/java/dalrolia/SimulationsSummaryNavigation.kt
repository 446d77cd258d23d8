/*
 * Adds one composable destination that shows the pending simulation summary under the
 * SimulationSummary route.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.parcele.navigation.route.SimulationsRoute

fun NavGraphBuilder.simulationsSummaryScreen(
    onNavigation: (route: String) -> Unit
) {
    val route = SimulationsRoute.SimulationSummary.route

    composable(route) {
        // onNavigation is passed through, so the caller decides how routes are followed.
        PendingSimulationSummaryScreen(onNavigation)
    }
}
