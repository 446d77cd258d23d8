package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationViewState

/**
 * Renders the cell phone confirmation screen with the given state and event handler.
 */
private class CellPhoneConfirmationScreenContent(
    private val uiState: CellPhoneConfirmationViewState,
    private val onUiEvent: (CellPhoneConfirmationAction) -> Unit
) {
    /**
     * This holds no state of its own. Every recomposition renders from whatever uiState it was
     * built with.
     */
    @Composable
    fun Content() {
        CellPhoneConfirmationScreen(uiState, onUiEvent)
    }
}
