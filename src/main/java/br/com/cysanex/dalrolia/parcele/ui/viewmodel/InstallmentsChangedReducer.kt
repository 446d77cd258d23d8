/*
 * Moves the installment chooser to a newly picked quantity. It copies the state and sets the
 * selected index.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.ui.state.QuantityOfInstallmentUiState

internal class InstallmentsChangedReducer(
    private val quantity: Int,
    private val viewModel: QuantityOfInstallmentsViewModel
) : (QuantityOfInstallmentUiState) -> QuantityOfInstallmentUiState {
    override fun invoke(state: QuantityOfInstallmentUiState): QuantityOfInstallmentUiState {
        // The view model computes the new per-installment amount at the picked index, using the
        // payment options already held in state, so the option list stays unchanged.
        val model = state.installmentChooserModel.copy(
            currentSelectedInstallment = quantity,
            amountPerInstallment = viewModel.getFormattedAmountPerInstallment(
                index = quantity,
                options = state.installmentChooserModel.paymentOptionsByInstallment
            )
        )

        return state.copy(installmentChooserModel = model)
    }
}
