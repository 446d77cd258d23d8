/*
 * Reducer for a successful reload: stores the fetched payment type as paymentOptions and leaves
 * the flags to SetReloadPixEnabled, which runs next.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsPaymentType
import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState

internal class SetReloadResult(private val type: InstallmentsPaymentType) : (BankSlipUiState) -> BankSlipUiState {
    override fun invoke(state: BankSlipUiState): BankSlipUiState = state.copy(
        paymentOptions = type,
    )
}
