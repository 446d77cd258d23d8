package br.com.cysanex.dalrolia.parcele.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import dagger.hilt.android.AndroidEntryPoint
import dalrolia.NavigationGraph
import dalrolia.R

/**
 * Parcele Fácil: pays the credit card invoice in installments (simulate, choose the installments,
 * pay the down payment with Pix or bank slip, check the installments and pending simulations).
 */
@AndroidEntryPoint
class ParceleActivity : Hilt_ParceleActivity() {

    // Assigned in ScreenHeader, which BaseActivity composes before ScreenContent.
    private lateinit var appState: ParceleAppState

    @Composable
    override fun ScreenHeader() {
        val navController = rememberNavController()
        appState = remember(navController) { ParceleAppState(navController, router) }

        AnnecyHeaderFlow(
            title = stringResource(id = R.string.parcele_title),
            leftIconIsVisible = true,
            leftClick = { onBack() },
            rightIconIsVisible = appState.isRightIconIsVisible,
            rightClick = { appState.onClosePressed() },
            progress = appState.currentProgressStep,
            progressBarVisible = appState.isProgressBarVisible
        )
    }

    @Composable
    override fun ScreenContent() {
        BackHandler { onBack() }

        NavigationGraph(
            modifier = Modifier,
            navController = appState.navController,
            onNavigation = appState::navigateToRoute,
            appState = appState
        )
    }

    // The first screen closes the activity; any other goes back one screen.
    private fun onBack() {
        if (appState.checkBackPressed()) {
            finish()
        } else {
            appState.onBackPressed()
        }
    }
}
