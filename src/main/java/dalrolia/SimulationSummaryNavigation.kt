/*
 * Registers the simulation summary composable under its SimulateRoute route, handing the screen
 * the caller's onNavigation callback.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute

fun NavGraphBuilder.simulationSummaryScreen(
    onNavigation: (String) -> Unit
) {
    composable(route = SimulateRoute.SimulationSummaryScreen.route) {
        SimulationSummaryScreen(onNavigation)
    }
}
