/*
 * Stateless reducer applied when an installments request starts. It turns loading on and clears
 * the down-payment error flag and stored error.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.ui.state.QuantityOfInstallmentUiState

internal object RequestStartedReducer : (QuantityOfInstallmentUiState) -> QuantityOfInstallmentUiState {
    override fun invoke(state: QuantityOfInstallmentUiState): QuantityOfInstallmentUiState {
        return state.copy(
            isLoadingInstallments = true,
            hasDownPaymentError = false,
            errorParcele = null
        )
    }
}
