/*
 * Writes each emitted shipping type into the statement view model's UI state, copying the current
 * state and replacing only the shipping fields.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementShippingType
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementState
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingTypeCollector(private val viewModel: StatementViewModel) :
    FlowCollector<StatementShippingType> {

    /**
     * Ends the shipping loading and error in the same update that stores the chosen type's
     * description.
     */
    override suspend fun emit(type: StatementShippingType) {
        val currentState = viewModel.uiState.value
        // Only this description text is stored in state, not the shipping type object, reached
        // through the nested statementDataShippingType.shippingType path.
        val desc = type.statementDataShippingType.shippingType.description
        viewModel.updateUiState(
            currentState.copy(
                shippingLoading = false,
                shippingType = desc,
                shippingError = false,
            ),
        )
    }
}
