package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import kotlinx.coroutines.flow.FlowCollector

class MonthListLoadedCollector(
    private val monthList: List<StatementMonth>,
    private val viewModel: StatementViewModel
) : FlowCollector<Unit> {
    /**
     * The emitted Unit is ignored. Each emission re-applies the list captured at construction.
     */
    override suspend fun emit(value: Unit) {
        // An empty list shows the main panel but keeps the loading flag set and leaves the stored
        // month list untouched.
        if (monthList.isEmpty()) {
            viewModel.updateUiState(
                viewModel.uiState.value.copy(
                    showGenericError = false,
                    isLoading = true
                )
            )
            return
        }
        else {
            viewModel.dispatch(StatementAction.MonthListLoaded)
            viewModel.dispatch(StatementAction.MonthListReady)
            // statementInfo keeps the unsorted list; only the UI state gets the sorted copy.
            viewModel.statementInfo.monthList = monthList
            viewModel.updateUiState(
                viewModel.uiState.value.copy(
                    showGenericError = false,
                    statementMonths = monthList.sortedWith(StatementMonthDueDateComparator()),
                    indexSelected = viewModel.getSelectedIndex(monthList)
                )
            )
        }
    }
}
