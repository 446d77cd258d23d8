/*
 * Hosts the Pix flow: the activity collects view model results for navigation, while its composed
 * content builds the navigation graph and asks the view model to load, whose outcome picks the
 * walkthrough or home route.
 */
package br.com.cysanex.dalrolia.pix

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixAction
import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixResult
import br.com.cysanex.dalrolia.pix.features.homepix.viewmodel.HomePixViewModel
import br.com.cysanex.dalrolia.pix.navigation.route.Routes
import dalrolia.NavigationGraph
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PixActivity : Hilt_PixActivity() {
    private val viewModel: HomePixViewModel by viewModels()

    /**
     * Assigned only inside ScreenContent, so composition must run before the collector handles any
     * result.
     */
    private lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeScreenState()
    }

    @Composable
    override fun ScreenContent() {
        // The remembered controller survives recompositions, so the graph and the collector share
        // one instance.
        navController = rememberNavController()

        NavigationGraph(navController)

        // A Unit key runs this dispatch once on entering composition, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.dispatch(HomePixAction.LoadAction)
        }
    }

    // Collects screen results for the activity's lifetime and navigates accordingly
    private fun observeScreenState() = lifecycleScope.launch {
        viewModel.screen.collect {
            when (it) {
                is HomePixResult.NavigateResult -> navController.navigate(Routes.Walkthrough01.route)
                is HomePixResult.ShowResult -> navController.navigate(route = Routes.Home.route)
            }
        }
    }
}
