/*
 * Builds the benefits navigation graph, which starts at the Home route and registers three screens
 * whose navigation requests, given as strings, all go to the caller's onNavigation.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import br.com.cysanex.dalrolia.benefits.features.activity.ui.state.BenefitsActivityState
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter

@Composable
fun NavigationGraph(
    controller: NavHostController,
    state: BenefitsActivityState,
    onNavigation: (String) -> Unit
) {
    // Wrapping NavHost lets every destination read this state through LocalBenefitsActivityState.
    CompositionLocalProvider(LocalBenefitsActivityState provides state) {
        NavHost(
            navController = controller,
            startDestination = BenefitsRouter.Home.route
        ) {
            // The string each screen emits is passed on unchanged, so the caller decides how to
            // act on it.
            homeScreen { onNavigation(it) }
            benefitDetailsScreen { onNavigation(it) }
            menuScreen { onNavigation(it) }
        }
    }
}
