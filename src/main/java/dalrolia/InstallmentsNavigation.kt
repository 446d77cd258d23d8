/*
 * Adds one composable destination to a NavGraphBuilder for choosing the quantity of installments.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute

fun NavGraphBuilder.installmentsQuantityScreen(
    onNavigation: (route: String) -> Unit
) {
    val route = SimulateRoute.QuantityOfInstallmentsScreen.route
    composable(route) {
        // The caller's onNavigation is handed to the screen unchanged.
        QuantityOfInstallmentsScreen(onNavigation)
    }
}
