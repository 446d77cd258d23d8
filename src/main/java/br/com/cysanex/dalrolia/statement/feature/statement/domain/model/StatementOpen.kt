/*
 * Groups an open statement's limits, amount, due date and best-buy day.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

data class StatementOpen(
    @JvmField val totalLimit: OpenMonthAmount,
    @JvmField val limitAvailable: OpenMonthAmount,
    @JvmField val statementValue: OpenMonthAmount,
    val dueDate: String,
    @JvmField val bestBuyDay: Int
)
