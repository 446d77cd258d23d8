/*
 * Reducer for a successful installments request. It builds the down payment, chooser and jump
 * cycle models from the returned options rather than from the previous state. It then writes them
 * into the state together with the insurance option and the payment options. The formatted option
 * list and jump cycle flag come in separately from the returned model.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.FormattedPaymentOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentQuantityOptionsModel
import br.com.cysanex.dalrolia.parcele.ui.state.QuantityOfInstallmentUiState

internal class SuccessfulRequestReducer(
    private val installmentQuantityOptions: InstallmentQuantityOptionsModel,
    private val paymentOptions: List<FormattedPaymentOptionsModel>,
    private val isJumpCycleSelected: Boolean
) : (QuantityOfInstallmentUiState) -> QuantityOfInstallmentUiState {
    override fun invoke(state: QuantityOfInstallmentUiState): QuantityOfInstallmentUiState {
        // The returned down payment is also stored as the previous value, so both fields hold the
        // same text after a successful load.
        val downPaymentModel = installmentQuantityOptions.downPaymentOptionsModel.copy(
            previousDownPaymentFormatted = installmentQuantityOptions.downPaymentOptionsModel.downPaymentFormatted
        )

        // Selection starts at the last option. With 6 options, both current selection and maximum
        // become 5, and an empty list gives -1 for both.
        val chooserModel = installmentQuantityOptions.installmentChooserModel.copy(
            currentSelectedInstallment = paymentOptions.lastIndex,
            maxInstallments = paymentOptions.lastIndex,
            paymentOptionsByInstallment = paymentOptions
        )

        val jumpCycleModel =
            installmentQuantityOptions.jumpCycleOptionsModel.copy(isJumpCycleSelected = isJumpCycleSelected)

        // Loading and error flags end false, while fields not listed here keep their prior values.
        return state.copy(
            hasDownPaymentError = false,
            isLoadingInstallments = false,
            insurancePaymentOption = installmentQuantityOptions.hasInsurancePaymentOption,
            downPaymentModel = downPaymentModel,
            installmentChooserModel = chooserModel,
            jumpCycleOptionsModel = jumpCycleModel,
            paymentOptions = installmentQuantityOptions.paymentOptions
        )
    }
}
