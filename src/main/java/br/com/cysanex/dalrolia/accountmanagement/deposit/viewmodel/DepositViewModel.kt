/*
 * Holds the deposit screen's view state and turns screen actions and loaded TED deposit data into
 * updates on the shared uiState from BaseViewModel. dispatch maps each action to one fixed result.
 * requestTEDDeposit loads the data at most until a bank name is stored, collecting the use case's
 * flow into emitModel, which formats the fields and emits Idle.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.accountmanagement.deposit.domain.TEDDepositUseCase
import br.com.cysanex.dalrolia.accountmanagement.deposit.domain.model.TEDDepositModel
import br.com.cysanex.dalrolia.accountmanagement.deposit.mvi.DepositAction
import br.com.cysanex.dalrolia.accountmanagement.deposit.mvi.DepositResult
import br.com.cysanex.dalrolia.accountmanagement.deposit.mvi.DepositViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class DepositViewModel @Inject constructor(private val tedDepositUseCase: TEDDepositUseCase) :
    BaseViewModel<DepositViewState, DepositAction, DepositResult>() {

    /**
     * The getter builds a new DepositViewState on every read rather than caching one.
     */
    override val initialState: DepositViewState
        get() = DepositViewState()

    override fun dispatch(action: DepositAction) {
        when (action) {
            is DepositAction.Initial -> emitScreenResult(DepositResult.Loaded)
            is DepositAction.Dismiss -> emitScreenResult(DepositResult.Empty)
            is DepositAction.Retry -> emitScreenResult(DepositResult.Pending)
            is DepositAction.Cancel -> emitScreenResult(DepositResult.Error)
            is DepositAction.Reset -> emitScreenResult(DepositResult.Failed)
        }
    }

    // Loads the TED deposit data only while it has not been loaded yet
    fun requestTEDDeposit() {
        // An empty bank name marks the data as not loaded; if the model itself brings an empty
        // name, the next call loads again.
        if (uiState.value.tedDepositBankName.isEmpty()) {
            viewModelScope.launch {
                try {
                    // Sets the state's first copy parameter to true; the finally block resets it
                    // to false on success, failure or cancellation.
                    updateUiState(uiState.value.copy(true))
                    tedDepositUseCase.execute().collect { emitModel(it) }
                } catch (e: Exception) {
                    // Passes a reference to this same method to the base handler.
                    handleGenericExceptions(e, ::requestTEDDeposit)
                } finally {
                    updateUiState(uiState.value.copy(false))
                }
            }
        } else {
            emitScreenResult(DepositResult.Idle)
        }
    }

    private fun emitModel(model: TEDDepositModel) {
        updateUiState(
            uiState.value.copy(
                tedDepositBankName = model.bankName,
                tedDepositBankNumber = model.bank.toString(),
                tedDepositAgencyNumber = model.agency,
                // account shown as "<number without last digit>-<last digit>"
                tedDepositAccountNumber = "${model.account.div(10)}-${model.account.rem(10)}",
            )
        )
        // Emitted once per collected model, after its state update.
        emitScreenResult(DepositResult.Idle)
    }
}
