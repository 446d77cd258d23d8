/*
 * Supplies a navigation destination body that obtains its view model through Hilt, observes its UI
 * state and renders the address confirmation screen.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import br.com.cysanex.dalrolia.card.features.addressconfirmation.viewmodel.AddressConfirmationViewModel
import dalrolia.AddressConfirmationScreen

/**
 * The screen recomposes whenever uiState emits, while user actions and analytics events go back to
 * the view model through dispatch and dispatchAnalyticsEvents.
 */
val AddressConfirmationLambda: @Composable (NavBackStackEntry) -> Unit = {
    val viewModel: AddressConfirmationViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()

    AddressConfirmationScreen(
        action = viewModel::dispatch,
        analyticsAction = viewModel::dispatchAnalyticsEvents,
        state = state
    )
}
