/*
 * Drives a pending simulation summary screen. When it is created, it queues two loads, one for the
 * selected simulation's payment method and one for the Pix feature toggle, and records a screen
 * view. Each load is a flow whose successful values are copied into the UI state and collected in
 * viewModelScope, which ties collection to the view model's lifetime. Click events first record an
 * analytics call and then emit a one-shot effect: navigate to the Pix or bank slip flow, retry, or
 * dismiss.
 */
package br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetPixFeatureToggleUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetSelectedSimulationUseCase
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulationsRoute
import br.com.cysanex.dalrolia.parcele.simulations.presentation.effect.PendingSimulationSummaryEffect
import br.com.cysanex.dalrolia.parcele.simulations.presentation.state.PendingSimulationSummaryState
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.BaseViewModel
import javax.inject.Inject
import dalrolia.PaymentMethodTracker
import dalrolia.PendingSimulationSummaryEvent
import dalrolia.onSuccess
import kotlinx.coroutines.flow.launchIn

class PendingSimulationSummaryViewModel @Inject constructor(
    private val analytics: PaymentMethodTracker,
    private val getSelectedSimulationUseCase: GetSelectedSimulationUseCase,
    private val getPixFeatureToggleUseCase: GetPixFeatureToggleUseCase,
) : BaseViewModel<PendingSimulationSummaryState, PendingSimulationSummaryEvent, PendingSimulationSummaryEffect>() {
    override fun getInitialState() = PendingSimulationSummaryState()

    init {
        // Both loads are requested as soon as the view model exists, before any UI event arrives.
        sendEvent(PendingSimulationSummaryEvent.LoadData)
        sendEvent(PendingSimulationSummaryEvent.ENABLED_PAYMENT)
        analytics.trackScreen()
    }

    override fun handleEvent(event: PendingSimulationSummaryEvent) {
        when (event) {
            is PendingSimulationSummaryEvent.LoadData -> {
                // Every value handed to this callback replaces simlation in state and is also
                // passed to trackProductInfo, so a flow that emits several times is tracked once
                // per emission.
                getSelectedSimulationUseCase(Unit).onSuccess { method ->
                    updateUiState { copy(simlation = method) }
                    trackData(method)
                }.launchIn(viewModelScope)
            }

            is PendingSimulationSummaryEvent.ENABLED_PAYMENT -> {
                // pixEnabled holds the latest toggle value received. Until one arrives, it keeps
                // the default from PendingSimulationSummaryState.
                getPixFeatureToggleUseCase(Unit).onSuccess { featureToggle ->
                    updateUiState { copy(pixEnabled = featureToggle) }
                }.launchIn(viewModelScope)
            }

            is PendingSimulationSummaryEvent.Retry -> {
                analytics.trackInstallmentDetailBottomSheet()
                // In each click branch, tracking runs before the effect is set.
                setEffect { PendingSimulationSummaryEffect.Retry }
            }

            is PendingSimulationSummaryEvent.OnPixClick -> {
                analytics.trackPixSelected()
                setEffect {
                    PendingSimulationSummaryEffect.Navigate(route = SimulationsRoute.PixSimulationFlow.route)
                }
            }

            is PendingSimulationSummaryEvent.OnInstallmentDetailClick -> {
                analytics.trackFeesChargedBottomSheet()
                setEffect { PendingSimulationSummaryEffect.Dismiss }
            }
            is PendingSimulationSummaryEvent.OnBankSlipClick -> {
                analytics.trackBankSlipSelected()
                setEffect {
                    PendingSimulationSummaryEffect.Navigate(route = SimulationsRoute.BankSlipSimulationFlow.route)
                }
            }

            else -> {}
        }
    }

    /**
     * Forwards the loaded payment method unchanged to the tracker's product info call.
     */
    private fun trackData(method: PaymentMethod) {
        analytics.trackProductInfo(method)
    }
}
