package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState

/**
 * Unlike SetLoading, sets isReload true and keeps the previous errorParcele.
 */
internal object SetReloadLoading : (BankSlipUiState) -> BankSlipUiState {
    override fun invoke(state: BankSlipUiState): BankSlipUiState = state.copy(
        isLoading = true,
        hasResult = false,
        isReload = true,
    )
}
