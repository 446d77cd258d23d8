package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

fun NavGraphBuilder.myPixKeysScreen(
    onNavigation: (String) -> Unit
){
    // Plain route with no path arguments, so callers navigate with the bare route.
    composable(Routes.MyPixKeys.route)
    {
        MyKeysScreen(onNavigation)
    }
}
