/*
 * Registers the check-installment screen in a navigation graph, and lets a NavController unwind
 * its back stack to the home screen.
 */
package dalrolia

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute

fun NavGraphBuilder.checkInstallmentGraph(
    onNavigation: (String) -> Unit
) {
    composable(
        route = HomeRoute.CheckMyInstallmentGraph.route
    ) {
        CheckInstallmentScreen(
            onNavigation = onNavigation
        )
    }
}

fun NavController.navigateBackToHome() {
    // With inclusive = false the home entry stays on the stack, and only the destinations above it
    // are popped.
    this.popBackStack(
        route = HomeRoute.HomeParceleScreen.route,
        inclusive = false
    )
}
