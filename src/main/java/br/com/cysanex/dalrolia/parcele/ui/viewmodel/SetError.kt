/*
 * Reducer for a failed hire: returns a copy of the state with the payment options removed and the
 * given error stored, leaving other fields unchanged.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState

internal class SetError(private val parcele: ErrorParcele) : (BankSlipUiState) -> BankSlipUiState {
    override fun invoke(state: BankSlipUiState): BankSlipUiState = state.copy(
        paymentOptions = null,
        errorParcele = parcele,
    )
}
