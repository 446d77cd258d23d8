/*
 * Holds a closed statement's amount, its due and close dates as plain strings, and its minimum
 * payment; Java reads dueDate through getDueDate().
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

import br.com.cysanex.dalrolia.commons.features.statement.StatementAmount

data class ClosedStatement(
    @JvmField val statementAmount: StatementAmount,
    val dueDate: String,
    @JvmField val closeDate: String,
    @JvmField val minPayment: MinPayment
)
