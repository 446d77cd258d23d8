package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.ui.state.QuantityOfInstallmentUiState
import dalrolia.ParcelErrorMapper

/**
 * Only resets errorParcele to the mapper's default value; the chooser and its selected option are
 * left untouched.
 */
internal object ClearInstallmentSelection : Function1<QuantityOfInstallmentUiState, QuantityOfInstallmentUiState> {
    override fun invoke(it: QuantityOfInstallmentUiState): QuantityOfInstallmentUiState {
        return it.copy(
            errorParcele = ParcelErrorMapper.getDefaultValue()
        )
    }
}
