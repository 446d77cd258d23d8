package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.ui.state.QuantityOfInstallmentUiState

/**
 * Returns a copy with isLoadingInstallments set to false; every other state field is carried over unchanged.
 */
object EnableSimulationRequest : Function1<QuantityOfInstallmentUiState, QuantityOfInstallmentUiState> {
    override fun invoke(it: QuantityOfInstallmentUiState): QuantityOfInstallmentUiState {
        return it.copy(isLoadingInstallments = false)
    }
}
