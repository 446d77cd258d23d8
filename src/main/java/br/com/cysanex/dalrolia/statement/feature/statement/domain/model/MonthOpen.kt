/*
 * Data class wrapping a single StatementOpen, giving it value equality and copy.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

data class MonthOpen(val statementOpen: StatementOpen)
