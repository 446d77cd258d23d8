/*
 * Loads an open statement month by calling getBeforeMonth and then getOpenedDetail for the
 * selected card's account, passing the same mutable month list to both.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail

internal suspend fun loadMonthOpenDetails(
    viewModel: StatementViewModel,
    monthList: MutableList<StatementMonth>,
    open: MonthOpen,
    detail: StatementDetail,
) {
    // Receives both the open statement's due date and the detail's due date.
    viewModel.getBeforeMonth(
        viewModel.userAccountFromSelectedCard,
        open.statementOpen.dueDate,
        detail.statementDetail.dueDate,
        monthList,
    )
    // Runs only after getBeforeMonth has returned, and gets the same list object, so it sees any
    // entries that call left in it.
    viewModel.getOpenedDetail(
        account = viewModel.userAccountFromSelectedCard,
        open = open,
        detail = detail,
        cardMonthList = monthList,
    )
}
