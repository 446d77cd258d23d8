/*
 * Registers the My Pix Keys destination under its route, and gives callers a no-argument action
 * that asks the host to navigate to that same route.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.navigation.route.Routes
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal class MyPixKeysNavigation(
    private val onNavigation: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigation(Routes.MyPixKeys.route)
    }
}

fun NavGraphBuilder.myPixKeysScreen(
    onNavigation: (String) -> Unit
){
    composable(Routes.MyPixKeys.route)
    {
        // Hands the route callback on to the screen.
        MyKeysScreen(onNavigation)
    }
}
