package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulationsRoute

/**
 * Tela de simulação do Pix fora do fluxo de simulação
 */
fun NavGraphBuilder.pixScreen(
    onNavigation: (route: String) -> Unit
) {
    val route = SimulateRoute.PixScreen.route
    composable(route) {
        PixScreen(
            onNavigation = onNavigation
        )
    }
}

/**
 * Pix dentro do fluxo de simulação
 */
fun NavGraphBuilder.pixScreenSimulationsFlow(
    onNavigation: (route: String) -> Unit
) {
    // Registers the same PixScreen under its own route so the simulation flow can reach it.
    val route = SimulationsRoute.PixSimulationFlow.route
    composable(route) {
        // The only difference from pixScreen is isRouteMySimulation = true.
        PixScreen(
            onNavigation = onNavigation,
            isRouteMySimulation = true
        )
    }
}
