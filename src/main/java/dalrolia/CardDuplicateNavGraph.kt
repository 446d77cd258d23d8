/*
 * Hosts the card duplicate navigation, providing appState through localContentComposition so both
 * registered destinations can read it; the blocking reason route is the default start.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import br.com.cysanex.dalrolia.card.features.cardduplicate.navigation.route.CardDuplicateRoute
import br.com.cysanex.dalrolia.card.features.cardduplicate.ui.CardDuplicateAppState

@Composable
fun NavigationGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    startDestination: String = CardDuplicateRoute.BlockingReasonRoute.route,
    onNavigation: (String) -> Unit,
    appState: CardDuplicateAppState,
) {
    // NavHost must sit inside this provider, because destinations composed outside it would read
    // the default factory, which throws IllegalStateException.
    CompositionLocalProvider(localContentComposition provides appState) {
        NavHost(
            modifier = modifier,
            navController = navController,
            startDestination = startDestination,
            builder = {
                blockingReasonScreen(onNavigation)
                addressConfirmationScreen()
            },
        )
    }
}
