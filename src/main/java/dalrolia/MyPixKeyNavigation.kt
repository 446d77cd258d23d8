/*
 * Adds the my-key screen destination, passing it the navigation callback and a KeyWithClaims
 * parsed from the route.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

fun NavGraphBuilder.myPixKeyScreen(
    onNavigation: (String) -> Unit
){
    // Callers must append the key after a slash.
    composable(Routes.MyKey.route + "/{mykey}")
    {
        val route = NavArgsParser.getRouteArgs(it, "mykey", KeyWithClaims::class.java)
        MyPixKeyScreen(onNavigation, route)
    }
}
