/*
 * Registers the key-registration route, showing RegisterPixKey and handing it the callback for
 * navigating elsewhere.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

fun NavGraphBuilder.registerPixKeyScreen(
    onNavigation: (String) -> Unit
){
    composable(Routes.RegisterPixKey.route)
    {
        RegisterPixKey(onNavigation)
    }
}
