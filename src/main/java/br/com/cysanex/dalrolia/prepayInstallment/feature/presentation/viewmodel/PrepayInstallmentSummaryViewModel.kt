/*
 * Drives the prepay-installment summary screen. On creation it fetches the summary through the use
 * case and keeps it in the UI state. Each user action is then turned into analytics events and
 * one-off screen results: navigation to the payment-method route, or bottom-sheet events. The
 * stored summary is shared state that the Confirm and Retry branches read later, so their outcome
 * depends on whether the load has finished.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetSummaryItemUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.PrepayInstallmentSummaryResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state.PrepayInstallmentSummaryState
import br.com.cysanex.dalrolia.prepayInstallment.navigation.route.PrepayInstallmentsRoute
import dalrolia.AnticipationTracker
import dalrolia.InstallmentSheetAction
import dalrolia.InstallmentSheetAction.CancelAction as Cancel
import dalrolia.InstallmentSheetAction.CloseAction as Close
import dalrolia.InstallmentSheetAction.ConfirmAction as Confirm
import dalrolia.InstallmentSheetAction.ReloadAction as Reload
import dalrolia.InstallmentSheetAction.RetryAction as Retry
import dalrolia.InstallmentSheetAction.ShowStatusBottomSheet
import dalrolia.InstallmentSheetAction.SkipAction as Skip
import javax.inject.Inject
import dalrolia.onSuccess
import kotlinx.coroutines.flow.launchIn

class PrepayInstallmentSummaryViewModel @Inject constructor(
    private val getSummaryItemUseCase: GetSummaryItemUseCase,
    private val analytics: AnticipationTracker
): BaseViewModel<PrepayInstallmentSummaryState, InstallmentSheetAction, PrepayInstallmentSummaryResult>(){

    override val initialState: PrepayInstallmentSummaryState
        get() = PrepayInstallmentSummaryState()

    init {
        // Loads the summary as soon as the screen is created
        dispatch(Close)
        // Screen tracking happens once per ViewModel instance, right after the load is started,
        // not after it completes.
        analytics.trackScreen()
    }

    override fun dispatch(action: InstallmentSheetAction) {
        when (action) {
            is Close -> {
                // The use case's flow is collected in viewModelScope, so it is cancelled when the
                // ViewModel is cleared. Only success results replace prepaySummary, and any other
                // outcome leaves the previous value in place.
                getSummaryItemUseCase(Unit)
                    .onSuccess { result->
                        updateUiState(uiState.value.copy(prepaySummary = result))
                    }
                    .launchIn(viewModelScope)
            }
            is Confirm -> {
                analytics.trackBottomSheetInteraction("sim_antecipar_parcela")
                // If the summary has not loaded yet, no contract-type event is sent, but
                // navigation still happens.
                reportContractType()
                emitScreenResult(
                    PrepayInstallmentSummaryResult.OnNavigate(
                        route = PrepayInstallmentsRoute.PaymentMethod.route
                    )
                )
            }
            is Reload -> {
                analytics.trackBottomSheetInteraction("nao_antecipar_parcela")
                emitScreenResult(
                    PrepayInstallmentSummaryResult.SummaryIdleEvent
                )
            }
            is Retry -> {
                val prepaySummary = uiState.value.prepaySummary
                // A null summary counts as not in the open invoice. Before loading finishes, Retry
                // therefore navigates to the payment method instead of showing the current-invoice
                // sheet.
                val isOpenInvoice = prepaySummary?.inOpenInvoice == true

                if (isOpenInvoice) {
                    analytics.trackInstallmentInOpenInvoiceBottomSheet()
                    emitScreenResult(PrepayInstallmentSummaryResult.OnShowInstallmentCurrentInvoiceBottomSheet)
                } else {
                    reportContractType()
                    emitScreenResult(
                        PrepayInstallmentSummaryResult.OnNavigate(
                            route = PrepayInstallmentsRoute.PaymentMethod.route
                        )
                    )
                }
            }
            is Skip -> {
                analytics.trackAnticipationPeriodBottomSheet()
                emitScreenResult(
                    PrepayInstallmentSummaryResult.OnShowAnticipationBottomSheet
                )
            }
            is Cancel -> {
                // Only the interaction is recorded. No screen result is emitted, so the screen
                // stays as it is.
                analytics.trackBottomSheetInteraction("sobre_periodo_antecipacao_entendi")
            }
            is ShowStatusBottomSheet -> {
                analytics.trackInstallmentStatusBottomSheet()
                emitScreenResult(
                    PrepayInstallmentSummaryResult.SummaryPlaceholderEvent
                )
            }
        }
    }

    /**
     * This is shared by Confirm and the non-open-invoice Retry path. It reports the summary's
     * category only when a summary is present.
     */
    private fun reportContractType() {
        uiState.value.prepaySummary?.let { analytics.trackContractType(it.category) }
    }

}
