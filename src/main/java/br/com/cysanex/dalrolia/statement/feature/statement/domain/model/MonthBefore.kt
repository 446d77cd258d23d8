/*
 * Wraps a list of ClosedStatement records; data-class equality compares the lists element by
 * element.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

data class MonthBefore(val closedStatements: List<ClosedStatement>)
