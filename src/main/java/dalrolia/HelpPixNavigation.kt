/*
 * Adds the help screen to a navigation graph under the help route, passing the caller's navigation
 * callback into it.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

fun NavGraphBuilder.helpPixScreen(onNavigation: (String) -> Unit) {
    composable(route = Routes.Help.route) {
        // The screen reports route strings through this callback rather than navigating itself.
        HelpPixScreen(onNavigation = onNavigation)
    }
}
