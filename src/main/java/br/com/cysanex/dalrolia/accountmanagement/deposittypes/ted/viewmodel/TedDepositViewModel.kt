/*
 * Turns screen actions into one-off screen results and lets the screen mark a load as in progress,
 * using the state and event helpers of BaseViewModel. dispatch emits exactly one result per action
 * through emitScreenResult and never touches the view state. fetchBankAccountNumbers works only on
 * the state: it copies the current value with isLoading set to true and hands it to updateUiState.
 * The state starts from a default TedDepositViewState.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.viewmodel

import android.content.res.Resources
import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.mvi.TedDepositAction
import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.mvi.TedDepositResult
import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.mvi.TedDepositViewState
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.RetrieveAccountBalanceUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import javax.inject.Inject

internal class TedDepositViewModel @Inject constructor(
    private val retrieveAccountBalanceUseCase: RetrieveAccountBalanceUseCase,
) : BaseViewModel<TedDepositViewState, TedDepositAction, TedDepositResult>() {

    /**
     * Declared as a getter, so each read builds a fresh default TedDepositViewState rather than
     * returning one shared instance.
     */
    override val initialState: TedDepositViewState get() =
        TedDepositViewState()

    override fun dispatch(action: TedDepositAction) {
        // Each branch emits one result and leaves uiState unchanged, so the screen reacts only to
        // the emitted event.
        when (action) {
            is TedDepositAction.Cancel -> emitScreenResult(TedDepositResult.Error)
            is TedDepositAction.Confirm -> emitScreenResult(TedDepositResult.Success)
            is TedDepositAction.Reset -> emitScreenResult(TedDepositResult.Failure)
            is TedDepositAction.Retry -> emitScreenResult(TedDepositResult.Empty)
            is TedDepositAction.Submit -> emitScreenResult(TedDepositResult.Loading)
        }
    }

    fun fetchBankAccountNumbers() {
        try {
            uiState.value!!.copy(
                isLoading = true
            ).let(::updateUiState)
        } catch (exception: Exception) {
            when (exception) {
                is Resources.NotFoundException -> {
                    // The lambda passed along re-runs this same method, so the generic handler can
                    // trigger the same state update again.
                    handleGenericExceptions(exception) { fetchBankAccountNumbers() }
                }
            }
        }
    }
}
