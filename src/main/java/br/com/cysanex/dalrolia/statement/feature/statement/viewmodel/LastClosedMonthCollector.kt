package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.commons.utils.DateUtils
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthBefore
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coletor dos extratos fechados do mês anterior: adiciona à lista cada mês fechado com vencimento
 * diferente de [lastClosedMonth], com o nome do mês vindo de [DateUtils.formatDateToMonthName].
 */
internal class LastClosedMonthCollector(
    private val lastClosedMonth: String,
    private val monthList: MutableList<StatementMonth>
    
) : FlowCollector<MonthBefore> {

    override suspend fun emit(value: MonthBefore) {
        // The exact dueDate string match skips the month already added as the last closed one.
        // Order follows closedStatements. Repeated dates within closedStatements are not removed,
        // and an empty list adds nothing.
        value.closedStatements
            .filter { statement -> statement.dueDate != lastClosedMonth }
            .map { statement ->
                monthList.add(
                    StatementMonth(
                        dueDate = statement.dueDate,
                        monthName = DateUtils().formatDateToMonthName(statement.dueDate)
                    )
                )
            }
    }
}
