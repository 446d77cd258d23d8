package dalrolia

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.parcele.ui.event.BankSlipEvent
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.BankSlipViewModel
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

private const val MY_BANKSLIP_SUB_TITLE = "titleSubBankSlip"
private const val MY_BANKSLIP_TITLE = "titleBankSlip"
private const val MY_TOAST_BAR = "toastBar"
private const val TEXT_FORMAT = "fazer o pagamento da entrada do seu Parcele F\u00e1cil!"
private const val TEXT_FORMT_ATENTION = "prestar aten\u00e7\u00e3o aos seguintes pontos"

@Composable
fun BankSlipScreen(
    onNavigation: (route: String) -> Unit,
    isRouteMySimulation: Boolean = false,
    viewModel: BankSlipViewModel = hiltViewModel()
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val screenErrorState = rememberOverlayState()
    val modalErrorState = rememberOverlayState()

    val loadingMessage = stringResource(id = StringIds.parcele_loading_message_bankslip)

    // The top bar's right icon is re-evaluated on every recomposition, so it follows the loading
    // flag.
    val activityState = LocalContentComposition.current
    if (state.getUiState().isLoading) {
        activityState.hideTopBarRightIcon()
    } else {
        activityState.showTopBarRightIcon()
    }

    // Initial must be sent only once, not on every recomposition.
    LaunchOnce {
        viewModel.sendEvent(BankSlipEvent.Initial(isRouteMySimulation))
    }

    val effect = viewModel.effect
    // Keyed on the effect flow, so collection restarts only if a different flow instance is
    // exposed.
    LaunchedEffect(key1 = effect) {
        viewModel.effect.collect(BankSlipNavigationCollector(onNavigation))
    }

    // Back presses go to the host's close handler instead of default back navigation.
    BackHandler {
        activityState.onClosePressed()
    }

    LoadingComponent(
        modifier = Modifier.semantics { contentDescription = loadingMessage },
        isLoading = state.getUiState().isLoading,
        loadingMessage = loadingMessage
    )

    val isPixEnabled = state.getUiState().isPixEnabled
    modalErrorState.handleVisibility(state.getUiState().isError)
    ModalErrorBankSlip(
        modalErrorState = modalErrorState,
        isRouteMySimulation = isRouteMySimulation,
        isPixEnabled = isPixEnabled,
        navigateToHome = { onNavigation(HomeRoute.HomeParceleScreen.route) },
        reset = { viewModel.sendEvent(BankSlipEvent.Reset) },
        retry = { viewModel.sendEvent(BankSlipEvent.Refresh) }
    )

    screenErrorState.handleVisibility(state.getUiState().errorParcele != null)
    ErrorScreen(
        screenErrorState,
        state.getUiState().errorParcele,
        true,
        promptError = onNavigation,
        navigateToSimulationHome = onNavigation,
        navigateToSimulations = onNavigation,
        dismiss = { viewModel.sendEvent(BankSlipEvent.Dismiss) }
    )

    // Content renders only when no other state applies; while loading or in either error state the
    // loading component or the error overlays take the screen.
    if (state.getUiState().isLoading.not() &&
        state.getUiState().isError.not() &&
        state.getUiState().errorParcele == null
    ) {
        BankSlipContent(
            uiState = state.getUiState(),
            dismiss = { viewModel.sendEvent(BankSlipEvent.Idle) }
        )
    }

    // Hides the icon when the screen stops; the loading check above shows it again on the next
    // recomposition unless still loading.
    ObserveLifecycleEvent(onEvent = Lifecycle.Event.ON_STOP) {
        activityState.hideTopBarRightIcon()
    }
}
