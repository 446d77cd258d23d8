/*
 * Orders StatementMonth values by ascending dueDate; with compareValues, a null dueDate would sort
 * before any non-null one.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import java.util.Comparator
import kotlin.comparisons.compareValues

class StatementMonthComparator<T> : Comparator<StatementMonth> {

    override fun compare(first: StatementMonth, second: StatementMonth) =
        compareValues(first.dueDate, second.dueDate)
}
