/*
 * Adds the Pix home screen to a navigation graph at the home route and passes its navigation
 * requests to the caller's callback.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

fun NavGraphBuilder.homeScreen2(onNavigation: (String) -> Unit) {
    composable(route = Routes.Home.route) {
        HomePixScreen(
            onNavigation = onNavigation,
        )
    }
}
