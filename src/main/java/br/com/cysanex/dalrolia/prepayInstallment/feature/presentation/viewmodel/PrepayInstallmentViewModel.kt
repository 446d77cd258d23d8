/*
 * Loads the installments a user can prepay, keeps them in the screen state and moves on to
 * choosing a quantity once one is picked. Each dispatched action starts a flow collected in
 * viewModelScope. For the default action, the fetch flow sets the loading flag and then fills the
 * transaction list or the error, reporting to analytics whether the list is empty. For a
 * selection, the selection use case runs and, if it succeeds, a navigation result is emitted.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.FetchInstallmentsUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.SetSelectedInstallmentUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.PrepayInstallmentAction
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.PrepayInstallmentResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state.PrepayInstallmentState
import br.com.cysanex.dalrolia.prepayInstallment.navigation.route.PrepayInstallmentsRoute

import javax.inject.Inject
import dalrolia.ScreenTrackable
import dalrolia.onError
import dalrolia.onSuccess

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PrepayInstallmentViewModel @Inject constructor(
    private val fetchInstallmentsTransaction: FetchInstallmentsUseCase,
    private val setSelectedInstallment: SetSelectedInstallmentUseCase,
    private val analytics: ScreenTrackable
) : BaseViewModel<PrepayInstallmentState, PrepayInstallmentAction, PrepayInstallmentResult>() {

    /**
     * Loading starts as soon as the view model is built, so the screen need not dispatch
     * DefaultAction itself; every later DefaultAction launches another fetch.
     */
    init {
        dispatch(PrepayInstallmentAction.DefaultAction)
    }

    /**
     * A getter, so each read builds a fresh PrepayInstallmentState rather than sharing one
     * instance.
     */
    override val initialState get() = PrepayInstallmentState()

    override fun dispatch(action: PrepayInstallmentAction) {
        when (action) {
            PrepayInstallmentAction.DefaultAction -> {
                // Unit is passed because the fetch takes no input; isLoading is set true before
                // collection starts and false when the flow ends, whether it succeeded or failed.
                fetchInstallmentsTransaction(Unit)
                    .onStart { updateUiState(uiState.value.copy(isLoading = true)) }
                    .onCompletion { updateUiState(uiState.value.copy(isLoading = false)) }
                    .onSuccess { installment ->
                        analytics.trackScreen(installment.isEmpty())
                        // Only transactions changes here; isLoading is reset separately by
                        // onCompletion.
                        updateUiState(uiState.value.copy(transactions = installment))
                    }
                    .onError { error ->
                        when (error) {
                            is PrepayInstallmentError.NoNetwork ->
                                updateUiState(uiState.value.copy(error = error))

                            else -> {
                                // Any error other than NoNetwork is shown as an empty
                                // list, not as an error state.
                                analytics.trackScreen(true)
                                // The empty list replaces any list loaded earlier, and
                                // trackScreen(true) matches what a successful but empty fetch
                                // reports.
                                updateUiState(uiState.value.copy(transactions = emptyList()))
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is PrepayInstallmentAction.OnInstallmentSelected ->
                setSelectedInstallment(action.installment)
                    .onSuccess {
                        // Navigation is emitted only when storing the selection succeeds;
                        // otherwise no result is emitted.
                        emitScreenResult(PrepayInstallmentResult.Navigate(PrepayInstallmentsRoute.PrepayInstallmentQuantity.route))
                    }
                    .launchIn(viewModelScope)
        }
    }
}
