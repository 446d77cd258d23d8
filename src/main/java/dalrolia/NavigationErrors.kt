/*
 * Each helper recovers from a navigation error by popping the back stack down to one fixed route,
 * either home or a simulation screen.
 */
package dalrolia

import androidx.navigation.NavController

import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute

fun NavController.navigationErrorToHomeScreen() {
    // With inclusive set to false the target stays on the stack and becomes visible; if the route
    // is absent, popBackStack pops nothing.
    popBackStack(HomeRoute.HomeParceleScreen.route, inclusive = false)
}

fun NavController.navigationErrorToCurrentBalanceScreen() {
    popBackStack(SimulateRoute.CurrentBalanceScreen.route, inclusive = false)
}

fun NavController.navigationErrorToChooseInstallmentScreen() {
    popBackStack(SimulateRoute.ChooseInstallmentScreen.route, inclusive = false)
}

fun NavController.navigationErrorToTotalBalanceScreen() {
    popBackStack(SimulateRoute.TotalBalanceScreen.route, inclusive = false)
}

fun NavController.navigationErrorToQuantityOfInstallmentsScreen() {
    popBackStack(SimulateRoute.QuantityOfInstallmentsScreen.route, inclusive = false)
}
