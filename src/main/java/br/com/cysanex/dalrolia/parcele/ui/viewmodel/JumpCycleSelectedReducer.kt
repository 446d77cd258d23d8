/*
 * Reducer for toggling jump cycle. It records the new selection and swaps in the payment options
 * list for that choice. It then rebuilds the chooser's limit and displayed amount from that list.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.FormattedPaymentOptionsModel
import br.com.cysanex.dalrolia.parcele.ui.state.QuantityOfInstallmentUiState

internal class JumpCycleSelectedReducer(
    private val isSelected: Boolean,
    private val paymentOptions: List<FormattedPaymentOptionsModel>,
    private val viewModel: QuantityOfInstallmentsViewModel
) : (QuantityOfInstallmentUiState) -> QuantityOfInstallmentUiState {
    override fun invoke(state: QuantityOfInstallmentUiState): QuantityOfInstallmentUiState {
        val jumpCycleModel =
            state.jumpCycleOptionsModel.copy(isJumpCycleSelected = isSelected)

        // The maximum becomes the new list's last index, so 12 options give 11. The selected index
        // is kept, but its amount is looked up in the new list, not the old one.
        val chooserModel = state.installmentChooserModel.copy(
            maxInstallments = paymentOptions.lastIndex,
            amountPerInstallment = viewModel.getFormattedAmountPerInstallment(
                index = state.installmentChooserModel.currentSelectedInstallment,
                options = paymentOptions
            ),
            paymentOptionsByInstallment = paymentOptions
        )

        return state.copy(
            jumpCycleOptionsModel = jumpCycleModel,
            installmentChooserModel = chooserModel
        )
    }
}
