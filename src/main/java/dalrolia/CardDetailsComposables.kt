package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import br.com.cysanex.dalrolia.virtualcard.feature.viewmodel.VirtualCardViewModel

object CardDetailsComposables {
    @Composable
    fun VirtualCardDetailsScreen(model: VirtualCardViewModel) {
        val state = model.uiState.collectAsState()

        if (state.value.isLoading) {
            LoadingScreen()
        } else {
            // Back dispatches the same DefaultAction as both error buttons.
            VirtualCardDetailsContent(
                state = model.uiState.collectAsState().value.detailsState,
                onAction = { action -> model.dispatch(action) },
                onBack = { model.dispatch(VirtualCardAction.DefaultAction) }
            )
        }

        // The error component is composed on every pass, whether loading or not, and is fed the
        // current exception from uiState.
        val state1 = model.uiState.collectAsState()
        val value = state1.value
        ErrorScreen.ErrorComponent(
            state = value.exception,
            onCloseClicked = { model.dispatch(VirtualCardAction.DefaultAction) },
            onMainButtonClicked = { model.dispatch(VirtualCardAction.DefaultAction) }
        )
    }
}
