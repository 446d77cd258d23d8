/*
 * Drives the installment-choice screen: creating the view model logs a screen view and sends a
 * Pending event, which handleEvent turns into loading the options. The use case's flow sets the
 * loading flag, the option list or an error in the UI state. A navigation click logs the route,
 * records the matching simulation flow and then emits a navigation effect. Cancel only dismisses
 * the error.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.model.SimulateFlow
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemChooseInstallmentUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.SetCurrentFlowUseCase
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.ChooseInstallmentEffect
import br.com.cysanex.dalrolia.parcele.ui.event.ChooseInstallmentEvent
import br.com.cysanex.dalrolia.parcele.ui.state.ChooseInstallmentUiState
import javax.inject.Inject
import dalrolia.InstallmentRouteTracker
import dalrolia.onError
import dalrolia.onSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ChooseInstallmentViewModel @Inject constructor(
    private val analytics: InstallmentRouteTracker,
    private val getItemChooseInstallmentUseCase: GetItemChooseInstallmentUseCase,
    private val setCurrentFlowUseCase: SetCurrentFlowUseCase,
) : BaseViewModel<ChooseInstallmentUiState, ChooseInstallmentEvent, ChooseInstallmentEffect>() {

    init {
        analytics.trackParceleScreen()
        // Pending is the event that handleEvent maps to fetching the options.
        sendEvent(event = ChooseInstallmentEvent.Pending)
    }

    override fun getInitialState() = ChooseInstallmentUiState()

    override fun handleEvent(event: ChooseInstallmentEvent) {
        when (event) {
            ChooseInstallmentEvent.Pending -> getChooseInstallment()
            is ChooseInstallmentEvent.OnClickNavigation -> {
                analytics.trackRouteSelected(event.route)
                // The simulation flow is recorded before the effect is set, so it is already in
                // place when navigation is requested.
                navigateForRoute(event.route)
                setEffect(builder = { ChooseInstallmentEffect.OnNavigation(route = event.route) })
            }
            // Only the error is cleared; the loaded options and the loading flag keep their
            // values.
            ChooseInstallmentEvent.Cancel -> updateUiState { copy(errorParcele = null) }
        }
    }

    private fun getChooseInstallment() {
        getItemChooseInstallmentUseCase.invoke(Unit)
            .onStart {
                // Clearing errorParcele here hides an earlier failure while a new load runs.
                updateUiState { copy(isLoading = true, errorParcele = null) }
            }
            .onCompletion {
                // onCompletion runs after normal completion, failure or cancellation, so isLoading
                // is reset in every case.
                updateUiState { copy(isLoading = false) }
            }
            .onSuccess { listOption ->
                analytics.trackAvailableContracts(listOption)
                updateUiState { copy(listOptions = listOption) }
            }
            .onError { error ->
                analytics.trackError(error)
                updateUiState { copy(errorParcele = error) }
            }
            .launchIn(viewModelScope)
    }

    // Selects the simulation flow that matches the chosen route.
    private fun navigateForRoute(route: String) {
        // A route that matches none of the three screens sets no flow at all.
        when {
            route == SimulateRoute.CurrentBalanceScreen.route -> {
                setCurrentFlowUseCase(flow = SimulateFlow.CURRENT_INVOICE)
            }

            route == SimulateRoute.PartialBalanceScreen.route -> {
                setCurrentFlowUseCase(flow = SimulateFlow.PARTIAL_BALANCE)
            }

            route == SimulateRoute.TotalBalanceScreen.route -> {
                setCurrentFlowUseCase(flow = SimulateFlow.TOTAL_BALANCE)
            }
        }
    }
}
