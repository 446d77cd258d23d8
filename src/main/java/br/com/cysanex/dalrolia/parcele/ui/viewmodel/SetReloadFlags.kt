/*
 * Reducer for the end of a reload: like SetFlags, it only clears isLoading, however the reload
 * flow finished.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState

internal object SetReloadFlags : (BankSlipUiState) -> BankSlipUiState {
    override fun invoke(state: BankSlipUiState): BankSlipUiState = state.copy(
        isLoading = false,
    )
}
