/*
 * Reducer applied when the hire flow completes: it only turns isLoading off, so any result or
 * error already stored stays in the state.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState

internal object SetFlags : (BankSlipUiState) -> BankSlipUiState {
    override fun invoke(state: BankSlipUiState): BankSlipUiState = state.copy(
        isLoading = false,
    )
}
