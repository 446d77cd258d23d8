/*
 * Builds the app's navigation host with the home screen and three route groups, and hands every
 * destination the same onNavigation callback for route changes.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.parcele.ui.ParceleAppState

/**
 * startDestination defaults to the home route registered below; a value naming no registered route
 * makes NavHost fail when it builds its graph.
 */
@Composable
fun NavigationGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    startDestination: String = HomeRoute.HomeParceleScreen.route,
    onNavigation : (String) -> Unit,
    appState: ParceleAppState
) {
    // Providing appState here lets any destination read it through LocalContentComposition rather
    // than taking it as a parameter.
    CompositionLocalProvider(LocalContentComposition provides appState) {
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = modifier
        ) {
            composable(HomeRoute.HomeParceleScreen.route) { HomeParceleScreen(onNavigation) }

            // The screens in this block are registered through simulateGraph's builder, not
            // directly on the NavHost.
            simulateGraph(onNavigation) {
                currentBalanceScreen(onNavigation)
                partialBalanceScreen(onNavigation)
                totalBalanceScreen(onNavigation)
                installmentsQuantityScreen(onNavigation)
                hireInsuranceScreen(onNavigation)
                simulationSummaryScreen(onNavigation)
                paymentSelectionScreen(onNavigation)
                bankSlipScreen(onNavigation)
                pixScreen(onNavigation)
                contractedScreen(onNavigation)
            }

            // No builder block is passed, so this group's destinations come from
            // checkInstallmentGraph itself.
            checkInstallmentGraph(onNavigation)

            simulationsGraph(onNavigation) {
                simulationsSummaryScreen(onNavigation)
                bankSlipScreenSimulationsFlow(onNavigation)
                pixScreenSimulationsFlow(onNavigation)
            }
        }
    }
}
