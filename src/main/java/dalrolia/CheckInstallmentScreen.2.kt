package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import br.com.cysanex.dalrolia.parcele.installments.presentation.event.MyInstallmentEvent
import br.com.cysanex.dalrolia.parcele.installments.presentation.viewmodel.MyInstallmentViewModel

@Composable
fun CheckInstallmentScreen(
    onNavigation: (String) -> Unit,
    model: MyInstallmentViewModel = hiltViewModel()
) {
    val state = model.uiState.collectAsStateWithLifecycle()
    val overlayState: OverlayState = rememberOverlayState()
    val cardStatus = model.cardStatus()

    // Keyed on Unit, so DefaultEvent is sent once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.sendEvent(MyInstallmentEvent.DefaultEvent)
    }
    // Keyed on the effect flow, so the collector restarts only if that flow instance changes and
    // stops when the screen leaves composition.
    LaunchedEffect(model.effect) {
        model.effect.collect(
            NavigationEffectCollector(
                onNavigation,
            )
        )
    }

    // Network errors are shown in an overlay on top of the installments content
    if (state.unwrapState().errorParcele?.isNetworkError() == true) {
        // Inside this branch errorParcele is non-null, so this asks for the overlay to be shown.
        overlayState.handleVisibility(state.unwrapState().errorParcele != null)
        ErrorScreen(
            overlayState = overlayState,
            errorParcele = state.unwrapState().errorParcele,
            onOpenSettings = { model.sendEvent(MyInstallmentEvent.OnClickNavigation(it)) },
            onOpenAppSettings = { model.sendEvent(MyInstallmentEvent.OnClickNavigation(it)) },
            onButtonClick = { model.sendEvent(MyInstallmentEvent.OnClickNavigation(it)) },
            onGoBack = { model.sendEvent(MyInstallmentEvent.DefaultEvent) }
        )
    }

    // Drawn in every state, so the error overlay sits on top of it.
    ParceleInstallments(
        onNavigation,
        state.unwrapState(),
        cardStatus
    )
}
