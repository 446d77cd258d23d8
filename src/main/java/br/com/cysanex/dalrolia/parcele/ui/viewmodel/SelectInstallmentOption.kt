/*
 * Marks the given payment option as selected by copying the UI state and its chooser model.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.FormattedPaymentOptionsModel
import br.com.cysanex.dalrolia.parcele.ui.state.QuantityOfInstallmentUiState

internal class SelectInstallmentOption(private val model: FormattedPaymentOptionsModel) : Function1<QuantityOfInstallmentUiState, QuantityOfInstallmentUiState> {
    override fun invoke(it: QuantityOfInstallmentUiState): QuantityOfInstallmentUiState {
        // The nested copy keeps every other chooser and state field, so an existing errorParcele
        // is not reset here.
        return it.copy(
            installmentChooserModel = it.installmentChooserModel.copy(selectedPaymentOption = model)
        )
    }
}
