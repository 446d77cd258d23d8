/*
 * Sets up the Compose navigation host for the Pix screens. Each destination is registered on a
 * NavGraphBuilder with a callback that passes its route string to navController.navigate. The four
 * walkthrough destinations also get the ViewModelStoreOwner read from the composition. The graph
 * opens on Routes.Loading.route unless the caller passes another start.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

    @Composable
    fun NavigationGraph(
        navController: NavHostController,
        startDestination: String = Routes.Loading.route
    ) {
        // The builder lambda below is not composable and cannot read a CompositionLocal, so the
        // owner is captured here. checkNotNull throws IllegalStateException when the composition
        // provides no owner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current)
        val builder = { builder: NavGraphBuilder ->
            builder.loadingScreen { route ->
                navController.navigate(route)
            }
            builder.homeScreen2 { route ->
                navController.navigate(route)
            }
            builder.safetyTipsPixScreen { route ->
                navController.navigate(route)
            }
            builder.helpPixScreen { route ->
                navController.navigate(route)
            }
            builder.walkthroughPixScreen01(viewModelStoreOwner) { route ->
                navController.navigate(route)
            }
            builder.walkthroughPixScreen02(viewModelStoreOwner) { route ->
                navController.navigate(route)
            }
            builder.walkthroughPixScreen03(viewModelStoreOwner) { route ->
                navController.navigate(route)
            }
            builder.walkthroughPixScreen04(viewModelStoreOwner) { route ->
                navController.navigate(route)
            }
            builder.myPixKeysScreen { route ->
                navController.navigate(route)
            }
            builder.myPixKeyScreen { route ->
                navController.navigate(route)
            }
            builder.registerPixKeyScreen { route ->
                navController.navigate(route)
            }
        }
        // startDestination must match one of the routes the builder registers.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            builder = builder
        )
    }
