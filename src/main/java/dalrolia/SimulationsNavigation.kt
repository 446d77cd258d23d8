/*
 * Builds a nested graph under the my-simulations route that starts at the simulations screen, then
 * lets the caller add further destinations to it.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulationsRoute

fun NavGraphBuilder.simulationsGraph(
    onNavigation: (String) -> Unit,
    extraNavGraphBuilder: NavGraphBuilder.() -> Unit
) {
    navigation(
        route = HomeRoute.MySimulationsGraph.route,
        startDestination = SimulationsRoute.SimulationsScreen.route
    ) {
        composable(route = SimulationsRoute.SimulationsScreen.route) {
            SimulationsScreen(onNavigation)
        }

        // Extra screens
        extraNavGraphBuilder.invoke(this)
    }
}
