package dalrolia

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.parcele.pix.presentation.event.MyPixEvent
import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel.PixViewModel
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

/**
 * Reading State.value inside a composable subscribes the caller, so every use below recomposes
 * when the state changes.
 */
private fun readPixState(
    state: State<MyPixState>,
) = state.value

@Composable
fun PixScreen(
    onNavigation: (route: String) -> Unit,
    isRouteMySimulation: Boolean = false,
    viewModel: PixViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates arriving then are
    // seen only after returning.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val effect = viewModel.effect

    val overlayState = rememberOverlayState()
    val overlayError = rememberOverlayState()
    val loadingQRPixText = stringResource(StringResourceIds.ParceleStrings.parcele_loading_message_qr_pix_acess)
    val contentauxiliar = LocalContentComposition.current

    // This runs on every recomposition, so the icon follows isLoading rather than being set once.
    if (readPixState(uiState).isLoading) {
        contentauxiliar.hideTopBarRightIcon()
    } else {
        contentauxiliar.showTopBarRightIcon()
    }

    LaunchOnce {
        viewModel.sendEvent(MyPixEvent.Initial(isRouteMySimulation))
    }

    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different flow.
    LaunchedEffect(effect) {
        viewModel.effect.collect(NavigationEffectCollector(onNavigation))
    }

    // Remembered per contentauxiliar so BackHandler keeps a stable callback; back goes to
    // onClosePressed instead of the default pop.
    val resetScreen = remember(contentauxiliar) { { contentauxiliar.onClosePressed() } }
    BackHandler(onBack = resetScreen)

    LoadingComponent(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                contentDescription = loadingQRPixText
            },
        loading = readPixState(uiState).isLoading,
        text = stringResource(StringResourceIds.ParceleStrings.parcele_loading_message_qr_pix),
    )

    overlayError.handleVisibility(readPixState(uiState).isError)

    ErrorStateQR(
        overlayState = overlayError,
        onNavigateHome = remember(onNavigation) { { onNavigation(HomeRoute.HomeParceleScreen.route) } },
        onRefresh = { viewModel.sendEvent(MyPixEvent.Refresh) },
        isRouteMySimulation = isRouteMySimulation,
        onTryAgain = { viewModel.sendEvent(MyPixEvent.OnTryAgainClicked(isRouteMySimulation)) },
    )
    overlayState.handleVisibility(readPixState(uiState).errorParcele != null)

    ErrorScreen(
        overlayState = overlayState,
        exception = readPixState(uiState).errorParcele,
        isParcele = true,
        onBiometricBlockingModalShown = { onNavigation(it) },
        onNoCompraNoParcelamento = { onNavigation(it) },
        onNavigate = { onNavigation(it) },
        onRetry = { viewModel.sendEvent(MyPixEvent.Initial(isRouteMySimulation)) },
    )

    // Content shows only when not loading and neither error overlay has anything to show.
    if (
        !readPixState(uiState).isLoading && !readPixState(uiState).isError && readPixState(uiState).errorParcele == null
    ) {
        PixContent(
            state = readPixState(uiState),
            onTryAgain = { viewModel.sendEvent(MyPixEvent.Loading) },
        )
    }

    ObserveLifecycleEvent(Lifecycle.Event.ON_STOP) { contentauxiliar.hideTopBarRightIcon() }
}
