/*
 * Turns account-screen actions into state changes: the initial action collects the balance stream,
 * a visibility action sets a flag, and a page action collects one statement page into the state.
 * Each update copies the current state, so only the touched field changes. Statements can also be
 * read as a paged stream shared within the view model's scope.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.FetchStatementPageUseCase
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.RetrieveAccountBalanceUseCase
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.BalanceModel
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.Statement
import br.com.cysanex.dalrolia.accountmanagement.statement.mvi.AccountManagementAction
import br.com.cysanex.dalrolia.accountmanagement.statement.mvi.AccountManagementViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import javax.inject.Inject
import dalrolia.toBrazilianCurrency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
    private val retrieveAccountBalanceUseCase: RetrieveAccountBalanceUseCase,
    private val fetchStatementPageUseCase: FetchStatementPageUseCase
) : BaseViewModel<AccountManagementViewState, AccountManagementAction, Unit>() {

    /**
     * A getter, so each read builds a new default state.
     */
    override val initialState: AccountManagementViewState
        get() = AccountManagementViewState()

    override fun dispatch(action: AccountManagementAction) {
        when (action) {
            is AccountManagementAction.Initial -> retrieveAccountBalance()
            is AccountManagementAction.ShowBalance -> {
                updateUiState(uiState.value.copy(balanceVisible = action.isVisible))
            }
            is AccountManagementAction.RetrieveStatementPage -> {
                fetchStatementPage(action.days, action.page)
            }
        }
    }

    /**
     * Each call launches its own collector, so repeated page actions can run side by side; the
     * last emission wins, and each one replaces the list rather than appending to it.
     */
    private fun fetchStatementPage(days: Int, page: Int) = viewModelScope.launch {
        fetchStatementPageUseCase.execute(days,page).collect { it ->
            updateUiState(uiState.value.copy(statements = it.statementPage.statements))
        }
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a later collector reuses them instead of
     * loading again.
     */
    fun fetchStatementPage(): Flow<PagingData<Statement>> =
        fetchStatementPageUseCase.execute().cachedIn(viewModelScope)

    private fun retrieveAccountBalance() = viewModelScope.launch {
        retrieveAccountBalanceUseCase.execute().collect {
            handleAccountBalance(it)
        }
    }

    /**
     * Only the formatted text goes into state; the raw amount is not kept.
     */
    private fun handleAccountBalance(balance: BalanceModel) {
        updateUiState(uiState.value.copy(balanceFormatted = balance.avalilableBalance.toBrazilianCurrency()))
    }

}
