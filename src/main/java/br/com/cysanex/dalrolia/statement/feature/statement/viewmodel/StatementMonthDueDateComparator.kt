/*
 * Orders statement months by ascending dueDate through compareValues, which places a null value
 * first.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth

class StatementMonthDueDateComparator : Comparator<StatementMonth> {
  override fun compare(o1: StatementMonth, o2: StatementMonth): Int {
    return compareValues(o1.dueDate, o2.dueDate)
  }
}
