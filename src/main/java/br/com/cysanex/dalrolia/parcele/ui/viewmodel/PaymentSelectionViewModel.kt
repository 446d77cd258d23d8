/*
 * Drives the payment-method selection screen: it exposes the available payment options as UI state
 * and turns option clicks into navigation effects. On creation it logs the screen view, then
 * collects the payment-options flow into state. It also combines three flows into a
 * non-interaction analytics event. Clicks arrive through handleEvent, and each recognised route is
 * tracked before its navigation effect is emitted. All collection runs in viewModelScope, so it
 * ends when that scope is cancelled.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentSimulationInfo
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetHasInsuranceDisplayed
import br.com.cysanex.dalrolia.parcele.domain.usecase.PaymentSelectionUseCase
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.PaymentSelectionEffect
import br.com.cysanex.dalrolia.parcele.ui.event.PaymentSelectionEvent
import br.com.cysanex.dalrolia.parcele.ui.state.PaymentSelectionUiState

import dalrolia.AnalyticsTracker
import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PaymentSelectionViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    paymentSelectionUseCase: PaymentSelectionUseCase,
    hasInsuranceDisplayed: GetHasInsuranceDisplayed,
    currentSimulationInfo: GetCurrentSimulationInfo,
    currentFlow: GetCurrentFlow
): BaseViewModel<PaymentSelectionUiState, PaymentSelectionEvent, PaymentSelectionEffect>() {

    init {
        analytics.trackScreen("parcele-facil/forma-de-pagamento")

        // Each list the use case emits replaces paymentOptions in the current state, so the screen
        // always shows the latest emission.
        paymentSelectionUseCase()
            .onEach { result ->
                updateUiState { copy(paymentOptions = result) }
            }.launchIn(viewModelScope)

        // combine waits until all three flows have emitted once, then reruns the lambda on every
        // later emission of any of them, so the contract_type event can be sent more than once.
        combine(
            hasInsuranceDisplayed(),
            currentSimulationInfo(),
            currentFlow()
        ) { showInsurance, currentSimulationInfo, clubMember ->
            trackContractType(
                contractType = clubMember,
                insuranceView = showInsurance,
                insuranceSelection = currentSimulationInfo.isInsurance
            )
        }
            .launchIn(viewModelScope)
    }

    /**
     * Starts from a default PaymentSelectionUiState; paymentOptions is only filled once the use
     * case flow emits.
     */
    override fun getInitialState(): PaymentSelectionUiState {
        return PaymentSelectionUiState()
    }

    override fun handleEvent(event: PaymentSelectionEvent) {
        when(event) {
            is PaymentSelectionEvent.OnClickNavigation -> {
                // Only the Pix and bank slip routes are handled; any other route matches neither
                // branch and yields no tracking and no navigation effect.
                if(event.route == SimulateRoute.PixScreen.route) {
                    analytics.trackInteraction(
                        "parcele-facil/forma-de-pagamento",
                        "parcele_facil",
                        PIX_OPTION,
                        "clicou"
                    )
                    setEffect { PaymentSelectionEffect.OnNavigation(event.route) }
                } else if (event.route == SimulateRoute.BankSlipScreen.route) {
                    analytics.trackInteraction(
                        "parcele-facil/forma-de-pagamento",
                        "parcele_facil",
                        SLIP_PAYMENT_OPTION,
                        "clicou"
                    )
                    setEffect { PaymentSelectionEffect.OnNavigation(event.route) }
                }
            }
        }
    }

    private fun trackContractType(
        contractType: String,
        insuranceView: String,
        insuranceSelection: String
    ) {
        val event = mapOf(
            "contract_type" to contractType,
            "insurance_view" to insuranceView,
            "insurance_selection" to insuranceSelection
        )
        // The map's pairs are spread into bundleOf, giving a Bundle with three String entries
        // keyed contract_type, insurance_view and insurance_selection.
        analytics.trackNonInteraction(
            "contract_type",
            "parcele-facil/forma-de-pagamento",
            "parcele_facil",
            bundleOf(*event.toList().toTypedArray())
        )
    }

    private companion object {
        const val PAYMENT_OPTION = "/forma-de-pagamento"
        const val PIX_OPTION = "pagar_com_pix"
        const val SLIP_PAYMENT_OPTION = "pagar_com_boleto"
        const val INSURANCE_SELECTION = "insurance_selection"
    }

}
