/*
 * Registers the loading route as a navigation destination whose composable content is empty.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

fun NavGraphBuilder.loadingScreen(
    onNavigation: (String) -> Unit
){
    composable(Routes.Loading.route)
    {
    }
}
