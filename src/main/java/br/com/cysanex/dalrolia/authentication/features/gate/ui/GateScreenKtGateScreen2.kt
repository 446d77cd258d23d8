/*
 * Renders the whole GateScreen from a composable invoke. Every call passes the same view state and
 * action callback that were captured at construction.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateAction
import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateViewState

class GateScreenKtGateScreen2(
    private val uiState: GateViewState,
    private val onUiEvent: (GateAction) -> Unit,
) {
    @Composable
    operator fun invoke() = GateScreen(uiState, onUiEvent)
}
