package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulationsRoute

fun NavGraphBuilder.bankSlipScreen(
    onNavigation: (String) -> Unit
) {
    composable(
        route = SimulateRoute.BankSlipScreen.route
    ) {
        BankSlipScreen(
            onNavigation = onNavigation,
        )
    }
}

/**
 * Registers the same BankSlipScreen under the simulations route; only this entry passes
 * isRouteMySimulation = true, while bankSlipScreen leaves the default.
 */
fun NavGraphBuilder.bankSlipScreenSimulationsFlow(
    onNavigation: (String) -> Unit
) {
    composable(
        route = SimulationsRoute.BankSlipSimulationFlow.route
    ) {
        BankSlipScreen(
            onNavigation = onNavigation,
            isRouteMySimulation = true
        )
    }
}
