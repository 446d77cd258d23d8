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
        startDestination: String = Routes.HiringCheckRoute.route
    ) {
        // Read once here so all four walkthrough screens receive the same owner. checkNotNull
        // throws IllegalStateException when no ViewModelStoreOwner is provided above this
        // composable.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current)
        // Every destination forwards its route to navigate() with default options, so each move
        // pushes a new back stack entry instead of replacing the current one.
        val builder = { builder: NavGraphBuilder ->
            loadingScreen(builder) { route ->
                navController.navigate(route)
            }
            homeScreen2(builder) { route ->
                navController.navigate(route)
            }
            safetyTipsPixScreen(builder) { route ->
                navController.navigate(route)
            }
            helpPixScreen(builder) { route ->
                navController.navigate(route)
            }
            walkthroughPixScreen01(builder, viewModelStoreOwner) { route ->
                navController.navigate(route)
            }
            walkthroughPixScreen02(builder, viewModelStoreOwner) { route ->
                navController.navigate(route)
            }
            walkthroughPixScreen03(builder, viewModelStoreOwner) { route ->
                navController.navigate(route)
            }
            walkthroughPixScreen04(builder, viewModelStoreOwner) { route ->
                navController.navigate(route)
            }
            myPixKeysScreen(builder) { route ->
                navController.navigate(route)
            }
            myPixKeyScreen(builder) { route ->
                navController.navigate(route)
            }
            registerPixKeyScreen(builder) { route ->
                navController.navigate(route)
            }
        }
        // startDestination must match one of the routes registered by the builder, or building the
        // graph fails.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            builder = builder
        )
    }
