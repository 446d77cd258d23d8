/*
 * Registers the total balance composable under its SimulateRoute route and passes the caller's
 * onNavigation callback straight to the screen.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute

fun NavGraphBuilder.totalBalanceScreen(
    onNavigation: (String) -> Unit
) {
    composable(route = SimulateRoute.TotalBalanceScreen.route) {
        TotalBalanceScreen(onNavigation)
    }
}
