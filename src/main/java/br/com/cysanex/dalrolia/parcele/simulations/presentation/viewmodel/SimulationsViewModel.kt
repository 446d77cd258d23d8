/*
 * Backs the installment simulations screen by loading pending installments into SimulationsState,
 * saving a chosen simulation and turning navigation requests into one-off SimulationsEffect
 * values. Each user action arrives as a SimulationsEvent in handleEvent, and state changes are
 * made through updateUiState copies of the current state. Loading and saving run as flows
 * collected in viewModelScope, so they stop when the view model is cleared. Analytics calls go
 * alongside the load errors, the shown screen and navigation.
 */
package br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.usecase.PendingInstallmentsUseCaseImpl
import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveSelectedSimulationUseCase
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulationsRoute
import br.com.cysanex.dalrolia.parcele.simulations.presentation.effect.SimulationsEffect
import br.com.cysanex.dalrolia.parcele.simulations.presentation.event.SimulationsEvent
import br.com.cysanex.dalrolia.parcele.simulations.presentation.state.SimulationsState
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.BaseViewModel
import javax.inject.Inject
import dalrolia.InstallmentSimulationTracker
import dalrolia.onError
import dalrolia.onSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SimulationsViewModel @Inject constructor(
    private val analytics: InstallmentSimulationTracker,
    private val pendingInstallments: PendingInstallmentsUseCaseImpl,
    private val saveSelectedSimulationUseCase: SaveSelectedSimulationUseCase,
) : BaseViewModel<SimulationsState, SimulationsEvent, SimulationsEffect>() {

    /**
     * Reload is sent during construction, so the list starts loading as soon as the view model
     * exists, without the screen asking for it.
     */
    init {
        sendEvent(SimulationsEvent.Reload)
    }

    override fun getInitialState(): SimulationsState {
        return SimulationsState()
    }

    override fun handleEvent(event: SimulationsEvent) {
        when (event) {
            is SimulationsEvent.Reload -> {
                // Before anything is emitted, the state is reset to loading with null simulations
                // and no error. Null simulations therefore mark a load in progress, unlike the
                // empty list set on failure.
                pendingInstallments(false)
                    .onStart { updateUiState { copy(isLoading = true, showEntireList = false, simulations = null, errorParcele = null)  }}
                    .onCompletion { updateUiState { copy(isLoading = false) } }
                    .onError { error ->
                        analytics.trackError(error)
                        // An empty list, rather than null, lets the screen tell a finished failed
                        // load from one still running, and the error is kept beside it.
                        updateUiState {
                            copy(simulations = emptyList(), errorParcele = error)
                        }
                    }
                    .onSuccess { pending ->
                        // Reports whether the screen is shown without any payment method
                        analytics.trackScreen(pending.paymentMethod.isNullOrEmpty())
                        // A null payment method list is shown as an empty one, matching the true
                        // value sent to the screen tracking call above.
                        updateUiState { copy(simulations = pending.paymentMethod.orEmpty())
                        }
                    }
                    .launchIn(viewModelScope)

            }
            is SimulationsEvent.SaveSimulation -> {
                // Only a success result sets an effect; on failure the state is left unchanged.
                saveSelectedSimulationUseCase(event.pendingInstallment)
                    .onSuccess {
                        setEffect {
                            SimulationsEffect.Navigate(
                                SimulationsRoute.SimulationSummary.route
                            )
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is SimulationsEvent.Cancel -> {
                // Reload sets this flag back to false, so the full list stays shown only until the
                // next reload.
                updateUiState {
                    copy(showEntireList = true)
                }
            }
            is SimulationsEvent.OnNavigate -> {
                // The route is tracked before the navigation effect is set, and both use the same
                // route.
                analytics.trackSimulateInstallments(event.route)

                setEffect {
                    SimulationsEffect.Navigate(event.route)
                }
            }

        }
    }
}
