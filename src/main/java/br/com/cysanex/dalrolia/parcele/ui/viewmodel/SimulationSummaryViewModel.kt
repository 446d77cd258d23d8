/*
 * Drives the simulation summary screen. On creation it records a screen view, then collects the
 * summary provider's flow and copies each emitted summary, with its fee, linked expense and rate
 * lists, into UI state. For each emitted summary it also starts a collection in viewModelScope
 * that combines the current flow type with the insurance-displayed value and sends the product and
 * contract-type analytics events. User events become one-shot effects for navigation or bottom
 * sheets, and three of them record an interaction event first.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetHasInsuranceDisplayed
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.SimulationSummaryEffect
import br.com.cysanex.dalrolia.parcele.ui.event.SimulationSummaryEvent
import br.com.cysanex.dalrolia.parcele.ui.state.SimulationSummaryUiState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.SimulationSummaryProvider
import dalrolia.currencyForAnalytics
import dalrolia.formatterDateAnalytics
import dalrolia.ifZero
import dalrolia.percentageForAnalytics
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SimulationSummaryViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    parcelePay: SimulationSummaryProvider,
    getCurrentFlow: GetCurrentFlow,
    getHasInsuranceDisplayed: GetHasInsuranceDisplayed,
) : BaseViewModel<SimulationSummaryUiState, SimulationSummaryEvent, SimulationSummaryEffect>() {

    init {
        analytics.trackScreen("parcele-facil/dados-contratacao")

        // onEach runs before map for the same emission, so the state update is requested before
        // the analytics collection for that summary is started. trackProductInfo reads its data
        // from that state.
        parcelePay().onEach {
            updateUiState { currentState ->
                currentState.copy(
                    itemSimulationSummary = it,
                    feesCharged = it.feesChargedList,
                    linkedExpense = it.linkedExpenseList,
                    interestRateAndCet = it.interestRateAndCetList
                )
            }
        }.map { data ->
            combine(
                getCurrentFlow(),
                getHasInsuranceDisplayed()
            ) { flowType, hasInsuranceDisplayed ->
                trackProductInfo(flowType)
                // withInsurance is passed in string form, so true becomes "true", while the
                // displayed value goes out as insurance_view.
                trackContractType(flowType, hasInsuranceDisplayed, data.withInsurance.toString())
            }.launchIn(viewModelScope)
        }.launchIn(viewModelScope)
    }

    /**
     * Holds defaults until the provider emits its first summary.
     */
    override fun getInitialState(): SimulationSummaryUiState {
        return SimulationSummaryUiState()
    }

    /**
     * Any event type not listed falls into the else branch and produces no effect.
     */
    override fun handleEvent(event: SimulationSummaryEvent) {
        when (event) {
            is SimulationSummaryEvent.OnNavigation -> {
                setEffect { SimulationSummaryEffect.OnNavigation(event.route) }
            }

            is SimulationSummaryEvent.OnNewSimulationClick -> {
                // The interaction is tracked before the effect is set, so the event is recorded
                // even if navigation never completes.
                trackNewSimulationClick()
                setEffect { SimulationSummaryEffect.OnNavigation(HomeRoute.SimulateGraph.route) }
            }

            is SimulationSummaryEvent.OnFeesChargedClick -> {
                trackFeesCharged()
                setEffect { SimulationSummaryEffect.DetailsFeesChargedBottomSheet }
            }

            is SimulationSummaryEvent.OnInstallmentDetailClick -> {
                trackInstallmentDetails()
                setEffect { SimulationSummaryEffect.OnShowInstallmentDetailBottomSheet }
            }

            else -> Unit
        }
    }

    private fun trackNewSimulationClick() {
        analytics.trackInteraction(
            "parcele-facil/dados-contratacao",
            "parcele_facil",
            EVENT_LABEL,
            "clicou"
        )
    }

    /**
     * Sends the same "bs_view" and "exibiu" values as trackInstallmentDetails, and only the label
     * tells the two bottom sheets apart.
     */
    private fun trackFeesCharged() {
        analytics.trackInteraction(
            "bs_view",
            null,
            HIRING_DATA,
            null,
            null,
            "exibiu",
            EVENT_LABEL_FEES_CHARGED
        )
    }

    private fun trackInstallmentDetails() {
        analytics.trackInteraction(
            "bs_view",
            null,
            HIRING_DATA,
            null,
            null,
            "exibiu",
            EVENT_LABEL_INSTALLMENT_DETAIL
        )
    }

    /**
     * Reads the summary from current UI state, not from a parameter, so it reports whatever
     * summary the state holds when combine fires. Amounts, dates and rates are formatted by the
     * analytics helpers, and the ifZero fallbacks supply "n/a".
     */
    private fun trackProductInfo(flowType: String) {
        val data = uiState.value.itemSimulationSummary

        // Aplica a regra: se withInsurance for false, retorna "n/a", senão aplica o mapeamento normal
        val insuranceCurrencyAmount = if (!data.withInsurance) "n/a" else data.insuranceAmount.currencyForAnalytics()
        val installments = data.installments

        val productInfo = bundleOf(
            CONTRACT_TYPE to flowType,
            VALUE to data.totalInstallmentAmount.currencyForAnalytics(),
            INSTALLMENTS to installments.toString().ifZero { "n/a" },
            INSTALLMENT_VALUE to data.installmentAmount.currencyForAnalytics().ifZero { "n/a" },
            INSTALLMENT_PAYMENT_DATE to data.nextInvoiceDueDate.formatterDateAnalytics(),
            INSURANCE_SELECTION to data.withInsurance,
            INSURANCE_VALUE to insuranceCurrencyAmount,
            TAX to data.interestRate.percentageForAnalytics().ifZero { "n/a" },
            ENTRY_VALUE to data.installmentDownPayment.currencyForAnalytics().ifZero { "n/a" }
        )
        // PRODUCT_INFO is the event name, and the bundle carries the product fields.
        analytics.trackNonInteraction(
            PRODUCT_INFO,
            "parcele-facil/dados-contratacao",
            "parcele_facil",
            productInfo
        )
    }

    /**
     * CONTRACT_TYPE is used both as the event name and as a key inside its own bundle.
     */
    private fun trackContractType(
        flowType: String,
        insuranceView: String,
        insuranceSelection: String
    ) {
        val contractType = bundleOf(
            CONTRACT_TYPE to flowType,
            "insurance_view" to insuranceView,
            INSURANCE_SELECTION to insuranceSelection
        )
        analytics.trackNonInteraction(
            CONTRACT_TYPE,
            "parcele-facil/dados-contratacao",
            "parcele_facil",
            contractType
        )
    }

    /**
     * These keys are shared by the product and contract-type bundles, so renaming one changes the
     * analytics payload.
     */
    private companion object {
        /**
         * Passed as the third argument of both bottom-sheet interaction events.
         */
        const val HIRING_DATA = "dados-contratacao"
        const val PRODUCT_INFO = "product_info"
        const val CONTRACT_TYPE = "contract_type"
        const val VALUE = "value"
        const val BAR = "/"
        const val INSTALLMENTS = "installments"
        const val INSTALLMENT_VALUE = "installment_value"
        const val INSTALLMENT_PAYMENT_DATE = "installment_payment_date"
        const val INSURANCE_SELECTION = "insurance_selection"
        const val INSURANCE_VALUE = "insurance_value"
        const val TAX = "tax"
        const val ENTRY_VALUE = "entry_value"
        const val EVENT_LABEL = "nova_simulacao"
        const val EVENT_LABEL_FEES_CHARGED = "taxas_cobradas"
        const val EVENT_LABEL_INSTALLMENT_DETAIL = "detalhes_das_parcelas"
    }
}
