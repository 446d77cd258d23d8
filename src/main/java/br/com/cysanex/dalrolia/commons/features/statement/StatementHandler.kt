package br.com.cysanex.dalrolia.commons.features.statement

import dalrolia.StatementMonthsHolder

/**
 * Singleton holder of the months loaded by the statement screen.
 */
class StatementHandler : StatementMonthsHolder {
    override var monthList: List<StatementMonth> = emptyList()
}
