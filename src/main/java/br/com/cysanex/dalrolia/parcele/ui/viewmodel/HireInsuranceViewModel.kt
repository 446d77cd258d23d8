/*
 * Drives the protection-insurance step of an installment simulation. It loads the user's
 * simulation option and the available card protections into UI state, and it turns UI events into
 * state changes, one-shot effects and analytics calls. It saves the insurance choice before moving
 * on. Both loading flows start in init and are collected in viewModelScope. State changes only
 * through updateUiState copies, and effects go out through setEffect. Every save goes through
 * saveData, which hides the bottom sheet when collection starts and asks for navigation to the
 * simulation summary only when the save flow ends without an exception.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.model.CardProtection
import br.com.cysanex.dalrolia.parcele.ui.effect.HireInsuranceEffect
import br.com.cysanex.dalrolia.parcele.ui.event.HireInsuranceEvent
import br.com.cysanex.dalrolia.parcele.ui.state.HireInsuranceUiState
import dalrolia.AnalyticsTracker
import dalrolia.CardProtectionsProvider
import javax.inject.Inject
import dalrolia.UnitFlowProvider
import dalrolia.UserOptionProvider
import dalrolia.toPercentage
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class HireInsuranceViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    userOptionProvider: UserOptionProvider,
    cardProtectionsProvider: CardProtectionsProvider,
    getCurrentFlow: GetCurrentFlow,
    private val saveInsuranceCardSelected: UnitFlowProvider,
) : BaseViewModel<HireInsuranceUiState, HireInsuranceEvent, HireInsuranceEffect>() {

    /**
     * The screen starts out loading, and the combine in init clears isLoading once both source
     * flows have emitted.
     */
    override fun getInitialState(): HireInsuranceUiState =
        HireInsuranceUiState(
            isLoading = true
        )

    init {
        with(analytics) {
            trackScreen("parcele-facil/seguro-protecao")
        }

        // combine waits for a first value from each provider and runs again whenever either one
        // emits. So each new option or card list resets selectedProtection to the first card and
        // drops the user's earlier pick. The card list must be non-empty, since first() throws on
        // an empty list.
        combine(userOptionProvider.invoke(), cardProtectionsProvider.invoke()) { simulate, cards ->
            with(simulate) {
                // Only the with-insurance variant of the option feeds the screen: its interest
                // rate becomes the shown percentage and its term becomes the legal information
                // text.
                userOptionWithInsurance.run {
                    updateUiState {
                        it.copy(
                            isLoading = false,
                            taxes = interestRate.toPercentage(),
                            legalInformation = term,
                            listProtection = cards,
                            selectedProtection = cards.first()
                        )
                    }
                    // Returning the option gives the combined flow its value, but the flow is only
                    // launched for its side effects, so nothing reads it.
                    this
                }
            }
        }.launchIn(viewModelScope)

        // Each contract type that is emitted is sent as a non-interaction analytics event for this
        // screen.
        getCurrentFlow()
            .onEach {
                trackContractType(it)
            }.launchIn(viewModelScope)
    }

    override fun handleEvent(event: HireInsuranceEvent) {
        when (event) {
            HireInsuranceEvent.OnJoin -> {
                // Joining with a protection that has no insurance does not save yet; it logs the
                // view and opens the financial-protection bottom sheet instead.
                if (!currentState.selectedProtection.withInsurance) {
                    trackWithoutProtectionView()
                    updateUiState { it.copy(isFinancialProtectionBottomSheet = true) }
                } else {
                    saveData(true)
                }
            }

            HireInsuranceEvent.OnDetails -> {
                trackSimulationClick(EVENT_LABEL_SIMULATE_WITH_PROTECTION)
                saveData(true)
            }

            // OnRetry is the only event that saves false; OnJoin and OnDetails both save true.
            HireInsuranceEvent.OnRetry -> {
                trackSimulationClick(EVENT_LABEL_SIMULATE_WITHOUT_PROTECTION)
                saveData(false)
            }

            HireInsuranceEvent.OnDismissed -> updateUiState { it.copy(isFinancialProtectionBottomSheet = false) }
            is HireInsuranceEvent.OnSelectedProtection -> onSelected(event.selected)
            is HireInsuranceEvent.OnCancel -> {
                // Cancel leaves the state unchanged; it logs the sheet view and asks the view
                // layer to show the easy-installment sheet.
                trackBottomSheetView()
                setEffect { HireInsuranceEffect.OnShowEasyInstallmentBottomSheet }
            }

            is HireInsuranceEvent.OnClose -> {
                trackLegalInformation()
                setEffect { HireInsuranceEffect.FallbackEffect }
            }
        }
    }

    /**
     * Each call starts a new, separate collection of the save flow, and the flag passed is the
     * only input that varies between callers.
     */
    private fun saveData(selected: Boolean) {
        saveInsuranceCardSelected(selected)
            .onStart {
                // Hiding the sheet at start means that a save confirmed from the
                // financial-protection sheet closes that sheet as soon as the save begins.
                updateUiState {
                    it.copy(
                        isFinancialProtectionBottomSheet = false
                    )
                }
            }.onCompletion {
                // Navigate on only when saving finished without an error
                if (it == null) {
                    setEffect { HireInsuranceEffect.OnNavigation(SimulateRoute.SimulationSummaryScreen.route) }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only the selection changes; the list, rate and legal text keep the values from the last
     * combined emission.
     */
    private fun onSelected(protection: CardProtection) {
        updateUiState {
            it.copy(
                selectedProtection = protection
            )
        }
    }

    /**
     * The three bs_view helpers send the same arguments except the final label, which tells which
     * sheet was shown.
     */
    private fun trackBottomSheetView() {
        analytics.trackInteraction(
            "bs_view",
            null,
            PROTECTION_INSURANCE,
            null,
            null,
            "exibiu",
            EVENT_LABEL_EASY_INSTALLMENT
        )
    }

    private fun trackLegalInformation() {
        analytics.trackInteraction(
            "bs_view",
            null,
            PROTECTION_INSURANCE,
            null,
            null,
            "exibiu",
            EVENT_LABEL_LEGAL_INFORMATION
        )
    }

    private fun trackContractType(contractType: String) {
        analytics.trackNonInteraction(
            "contract_type",
            "parcele-facil/seguro-protecao",
            "parcele_facil",
            bundleOf("contract_type" to contractType)
        )
    }

    private fun trackWithoutProtectionView() {
        analytics.trackInteraction(
            "bs_view",
            null,
            PROTECTION_INSURANCE,
            null,
            null,
            "exibiu",
            EVENT_LABEL_WITHOUT_FINANCIAL_PROTECTION
        )
    }

    /**
     * Click events use the four-argument trackInteraction overload, with the screen path,
     * category, label and action.
     */
    private fun trackSimulationClick(label: String) {
        analytics.trackInteraction(
            "parcele-facil/seguro-protecao",
            "parcele_facil",
            label,
            "clicou"
        )
    }

    /**
     * These are the analytics labels the helpers send; changing a value changes the recorded event
     * name.
     */
    private companion object {
        const val PROTECTION_INSURANCE = "/seguro-protecao"
        const val EVENT_LABEL_SIMULATE_WITH_PROTECTION = "simular_com_protecao"
        const val EVENT_LABEL_SIMULATE_WITHOUT_PROTECTION = "simular_sem_protecao"
        const val EVENT_LABEL_EASY_INSTALLMENT = "seguro_parcele_facil"
        const val EVENT_LABEL_LEGAL_INFORMATION = "informacoes_legais"
        const val EVENT_LABEL_WITHOUT_FINANCIAL_PROTECTION = "seguir_sem_protecao_financeira"
    }
}
