/*
 * Wraps a CardsList call in a composable invoke that passes along the stored modifier, view state
 * and action callback unchanged, so the list can be rendered later without arguments.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateAction
import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateViewState

class GateScreenKtCardsList2(
    private val modifier: Modifier,
    private val uiState: GateViewState,
    private val onUiEvent: (GateAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        CardsList(
                    modifier = modifier,
                    uiState = uiState,
                    onUiEvent = onUiEvent
                )
    }
}
