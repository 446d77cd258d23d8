/*
 * Registers the current balance screen as a navigation-graph destination, handing it the caller's
 * route-string navigation callback unchanged.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute

internal fun NavGraphBuilder.currentBalanceScreen(
    onNavigation: (String) -> Unit,
) {
    composable(SimulateRoute.CurrentBalanceScreen.route) {
        CurrentBalanceScreen(
            onNavigation
        )
    }
}
