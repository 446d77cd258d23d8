package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState

/**
 * Starts a fetch, clearing any earlier result, reload flag and error.
 */
internal object SetLoading : (BankSlipUiState) -> BankSlipUiState {
    override fun invoke(state: BankSlipUiState): BankSlipUiState = state.copy(
        isLoading = true,
        hasResult = false,
        isReload = false,
        errorParcele = null,
    )
}
