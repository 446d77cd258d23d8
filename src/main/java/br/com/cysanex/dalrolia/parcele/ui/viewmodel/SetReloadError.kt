/*
 * Reducer for a failed reload: makes the same changes as SetError, clearing paymentOptions and
 * storing the given error in errorParcele.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState

internal class SetReloadError(private val parcele: ErrorParcele) : (BankSlipUiState) -> BankSlipUiState {
    override fun invoke(state: BankSlipUiState): BankSlipUiState = state.copy(
        paymentOptions = null,
        errorParcele = parcele,
    )
}
