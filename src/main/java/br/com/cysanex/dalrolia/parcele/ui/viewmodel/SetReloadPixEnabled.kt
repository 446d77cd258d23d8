/*
 * Reducer for a successful reload: sets hasResult and copies isPixEnabled from the fetched payment
 * type, the same fields SetPixEnabled changes.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsPaymentType
import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState

internal class SetReloadPixEnabled(private val type: InstallmentsPaymentType) : (BankSlipUiState) -> BankSlipUiState {
    override fun invoke(state: BankSlipUiState): BankSlipUiState = state.copy(
        hasResult = true,
        isPixEnabled = type.isPixEnabled,
    )
}
