/*
 * Adds the home screen to a navigation graph at the benefits home route and passes its route
 * requests on to the caller.
 */
package dalrolia

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter

fun NavGraphBuilder.homeScreen(
    onNavigation: (route: String) -> Unit
) {
    composable(route = BenefitsRouter.Home.route) {
        HomeScreen(
            onNavigation = remember(onNavigation) {
                { route: String -> onNavigation(route) }
            }
        )
    }
}
