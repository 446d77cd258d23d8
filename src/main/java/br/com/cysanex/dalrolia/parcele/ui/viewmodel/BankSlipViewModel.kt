/*
 * Drives the bank slip screen for the down payment. Each event from the view is handled in its own
 * coroutine, which emits a navigation effect, records an analytics click, or starts one of two
 * fetches. Both fetches are flows collected in viewModelScope. They change state only through
 * small reducer objects, one set for a fresh hire and one for a reload. Both end in
 * onBankSlipResult, which flags a missing slip and reports the screen shown. Tracking calls read
 * isRouteMySimulation from the current state, so they depend on Initial having stored it.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsPaymentType
import br.com.cysanex.dalrolia.parcele.domain.usecase.FetchInstallmentPaymentInformationUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentSimulationInfo
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetHasInsuranceDisplayed
import br.com.cysanex.dalrolia.parcele.domain.usecase.HireInstallmentUseCase
import br.com.cysanex.dalrolia.parcele.model.PaymentOptionsEnum
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulationsRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.BankSlipEffect
import br.com.cysanex.dalrolia.parcele.ui.event.BankSlipEvent
import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState
import dalrolia.ParceleTracker
import dalrolia.onError
import dalrolia.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BankSlipViewModel @Inject constructor(
    private val fetchInstallmentPaymentInformationUseCase: FetchInstallmentPaymentInformationUseCase,
    private val hireInstallmentUseCase: HireInstallmentUseCase,
    private val analytics: ParceleTracker,
    private val getCurrentSimulation: GetCurrentSimulationInfo,
    private val getCurrentFlow: GetCurrentFlow,
    private val getHasInsuranceDisplayed: GetHasInsuranceDisplayed,
) : BaseViewModel<BankSlipUiState, BankSlipEvent, BankSlipEffect>() {

    override fun getInitialState() = BankSlipUiState()

    /**
     * Each call launches a new coroutine in viewModelScope, so branches of different events can
     * run at the same time. A fetch started by one event can still be running when the next event
     * arrives.
     */
    override fun handleEvent(event: BankSlipEvent) {
        viewModelScope.launch {
            when (event) {
                is BankSlipEvent.Initial -> {
                    // false starts a new hire with fetchData; any other value only reloads the
                    // payment information with fetchReloadData.
                    when (event.isRouteMySimulation) {
                        false -> fetchData()
                        else -> fetchReloadData()
                    }
                    updateUiState { copy(isRouteMySimulation = event.isRouteMySimulation) }
                    // Every emission replaces currentSimulation, which onBankSlipResult later
                    // needs for trackProductInfo. The collector lives as long as viewModelScope,
                    // and each Initial event starts another one.
                    getCurrentSimulation(event.isRouteMySimulation).onEach { currentSimulation ->
                        updateUiState { copy(currentSimulation = currentSimulation) }
                    }.launchIn(viewModelScope)
                }

                is BankSlipEvent.OnClickNavigation -> {
                    setEffect { BankSlipEffect.OnNavigation(event.route) }
                }

                is BankSlipEvent.Refresh -> {
                    // The tracking call runs inside the effect builder, so the click is recorded
                    // when setEffect invokes the block, just before the block returns the
                    // navigation to the Pix simulation flow.
                    setEffect {
                        trackChangePaymentOptionClicked()
                        BankSlipEffect.OnNavigation(SimulationsRoute.PixSimulationFlow.route)
                    }
                }

                is BankSlipEvent.Reset -> {
                    // Reset records the retry before reloading; Dismiss below reloads the same way
                    // but records nothing.
                    trackTryAgainClicked()
                    fetchReloadData()
                }

                is BankSlipEvent.Dismiss -> {
                    fetchReloadData()
                }

                is BankSlipEvent.Idle -> {
                    // Idle only records the copy-code click and changes no state.
                    trackOnCopyCodeClicked()
                }
            }
        }
    }

    // A new simulation is hired with the bank slip as the down payment method.
    private fun fetchData() {
        // onStart sets the loading state. onCompletion clears isLoading whether the flow ends with
        // a result, an error or a cancellation, since it runs in all three cases.
        hireInstallmentUseCase(PaymentOptionsEnum.PARCELE_BANK_SLIP)
            .onStart { updateUiState { SetLoading(it) } }
            .onCompletion { updateUiState { SetFlags(it) } }
            .onSuccess { result ->
                updateUiState { SetResult(result)(it) }
                // SetResult has already stored the payment options; this second update marks
                // hasResult and the Pix flag.
                updateUiState { SetPixEnabled(result)(it) }
                // Runs after both updates, so the isError it sets lands on top of the stored
                // result.
                onBankSlipResult(result)
            }
            .onError { error ->
                analytics.trackError(error)
                // SetError drops any stored paymentOptions and keeps the error for the screen;
                // onCompletion resets isLoading separately.
                updateUiState { SetError(error)(it) }
            }
            .launchIn(viewModelScope)
    }

    // A pending simulation (or a new try) only asks for the bank slip of the down payment again.
    private fun fetchReloadData() {
        // Same pipeline as fetchData but with the reload reducers; of these, only the loading step
        // changes different fields from its fetchData counterpart.
        fetchInstallmentPaymentInformationUseCase(PaymentOptionsEnum.PARCELE_BANK_SLIP)
            .onStart { updateUiState { SetReloadLoading(it) } }
            .onCompletion { updateUiState { SetReloadFlags(it) } }
            .onSuccess { result ->
                updateUiState { SetReloadResult(result)(it) }
                updateUiState { SetReloadPixEnabled(result)(it) }
                onBankSlipResult(result)
            }
            .onError { error ->
                analytics.trackError(error)
                updateUiState { SetReloadError(error)(it) }
            }
            .launchIn(viewModelScope)
    }

    // Without a bank slip in the answer the "not generated" modal opens.
    private suspend fun onBankSlipResult(result: InstallmentsPaymentType) {
        // Read before the isError update; both analytics branches report against this value.
        val isRouteMySimulation = currentState.isRouteMySimulation
        // isError is true exactly when the answer carries no bank slip, and every result
        // overwrites it.
        updateUiState { copy(isError = result.bankSlip == null) }
        if (result.bankSlip == null) {
            analytics.trackErrorScreen(isRouteMySimulation)
        } else {
            analytics.trackSuccessScreen(isRouteMySimulation)
            // Suspends until getCurrentFlow emits once, which is why this function is suspend; the
            // contract type goes only to trackProductInfo.
            val contractType = getCurrentFlow().first()
            // If the collector started by Initial has not yet delivered a simulation, product info
            // is not tracked for this result.
            currentState.currentSimulation?.let {
                analytics.trackProductInfo(it, contractType, isRouteMySimulation)
            }
        }
    }

    /**
     * These helpers read isRouteMySimulation at call time, so they report whatever Initial last
     * stored, or the initial state's value before that.
     */
    private fun trackChangePaymentOptionClicked() {
        analytics.trackChangePaymentOptionClicked(currentState.isRouteMySimulation)
    }

    private fun trackTryAgainClicked() {
        analytics.trackTryAgainClicked(currentState.isRouteMySimulation)
    }

    private fun trackOnCopyCodeClicked() {
        analytics.trackCopyClicked(currentState.isRouteMySimulation)
    }
}
