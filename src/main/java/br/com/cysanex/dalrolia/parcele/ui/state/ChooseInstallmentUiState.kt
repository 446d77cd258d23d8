/*
 * Holds the installment-choice screen's state, defaulting to no options, not loading and no error;
 * copy it to change values.
 */
package br.com.cysanex.dalrolia.parcele.ui.state

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.model.ItemChooseInstallment

data class ChooseInstallmentUiState(
    val listOptions: List<ItemChooseInstallment> = emptyList(),
    val isLoading: Boolean = false,
    val errorParcele: ErrorParcele? = null
)
