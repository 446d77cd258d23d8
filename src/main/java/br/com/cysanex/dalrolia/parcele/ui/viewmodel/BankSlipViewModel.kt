package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentSimulationInfo
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulationsRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.BankSlipEffect
import br.com.cysanex.dalrolia.parcele.ui.event.BankSlipEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BankSlipViewModel(
    private val getCurrentSimulation: GetCurrentSimulationInfo,
) : ViewModel() {

    /**
     * Each event runs in its own viewModelScope coroutine, which is cancelled when the ViewModel
     * is cleared.
     */
    fun handleEvent(event: BankSlipEvent) {
        viewModelScope.launch {
            when (event) {
                is BankSlipEvent.Initial -> {
                    // Only false takes the first-load path; any other value uses the reload path.
                    when (event.isRouteMySimulation) {
                        false -> fetchData()
                        else -> fetchReloadData()
                    }
                    updateUiState { copy(isRouteMySimulation = event.isRouteMySimulation) }
                    // Collected in its own coroutine, so later simulation updates keep reaching
                    // the state after this event is handled.
                    getCurrentSimulation(event.isRouteMySimulation).onEach { currentSimulation ->
                        updateUiState { copy(currentSimulation = currentSimulation) }
                    }.launchIn(viewModelScope)
                }

                is BankSlipEvent.OnClickNavigation -> {
                    setEffect { BankSlipEffect.OnNavigation(event.route) }
                }

                is BankSlipEvent.Refresh -> {
                    // Tracking runs inside the effect builder, before the navigation effect is
                    // returned.
                    setEffect {
                        trackChangePaymentOptionClicked()
                        BankSlipEffect.OnNavigation(SimulationsRoute.PixSimulationFlow.route)
                    }
                }

                is BankSlipEvent.Reset -> {
                    trackTryAgainClicked()
                    fetchReloadData()
                }

                is BankSlipEvent.Dismiss -> {
                    // Reloads like Reset, but without tracking.
                    fetchReloadData()
                }

                is BankSlipEvent.Idle -> {
                    trackOnCopyCodeClicked()
                }
            }
        }
    }
}
