/*
 * Reducer for a successful hire: stores the fetched payment type as paymentOptions; SetPixEnabled
 * sets hasResult and isPixEnabled afterwards.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsPaymentType
import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState

internal class SetResult(private val type: InstallmentsPaymentType) : (BankSlipUiState) -> BankSlipUiState {
    override fun invoke(state: BankSlipUiState): BankSlipUiState = state.copy(
        paymentOptions = type,
    )
}
