/*
 * Collects the Unit success signal from saving opt-ins and ends loading by writing the current UI
 * state back with isLoading false.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SaveOptInsSuccessCollector<T>(
    private val viewModel: CardSettingsViewModel
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val state = viewModel.uiState.value
        // Both flags are read from the current state and copied back as they are, so only
        // isLoading changes in the update.
        val automaticLimitIncrease = viewModel.uiState.value.isAutomaticLimitIncrease
        val acceptEmailReceipt = viewModel.uiState.value.isAcceptEmailReceipt
        viewModel.updateUiState(
            state.copy(
                isAutomaticLimitIncrease = automaticLimitIncrease,
                isAcceptEmailReceipt = acceptEmailReceipt,
                isLoading = false
            )
        )
    }
}
