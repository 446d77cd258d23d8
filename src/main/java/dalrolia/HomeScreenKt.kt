/*
 * Renders the benefits home from a view model. It requests the initial load once, sends the view
 * model's screen results through a collector to the navigation callback, and draws the content, a
 * work-in-progress modal and an error component from the collected UI state. Actions from the
 * modal and the error component go back to the view model.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.benefits.features.home.mvi.HomeBenefitsAction
import br.com.cysanex.dalrolia.benefits.features.home.viewmodel.HomeBenefitsViewModel
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

@Composable
fun HomeScreen(
    viewModel: HomeBenefitsViewModel = hiltViewModel(),
    onNavigation: (String) -> Unit,
) {
    val uiState = viewModel.uiState.collectAsState()
    val workInProgressOverlay = rememberOverlayState()

    // The Unit key runs the init dispatch once while this composable stays in composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.dispatch(HomeBenefitsAction.BenefitsActionInit)
    }

    LaunchedEffect(key1 = viewModel.screen) {
        viewModel.screen.collect(HomeResultCollector(onNavigation))
    }

    // Show the work-in-progress overlay when the benefits central is disabled
    LaunchedEffect(uiState.value.isBenefitsCentralEnabled) {
        // Only an explicit false shows the overlay, and nothing here hides it again.
        if (uiState.value.isBenefitsCentralEnabled == false) {
            workInProgressOverlay.display()
        }
    }

    BenefitsHomeContent(state = uiState.value, onNavigation = onNavigation)

    BenefitCentralWorkInProgressFullModal(workInProgressOverlay) {
        viewModel.dispatch(HomeBenefitsAction.BenefitsStart)
    }

    ErrorComponent(
        exception = uiState.value.exception,
        onPrimaryButtonClicked = { viewModel.dispatch(HomeBenefitsAction.LoadBenefits) },
        onCloseClicked = { viewModel.dispatch(HomeBenefitsAction.BenefitsRefresh) },
    )
}
