/*
 * Immutable invoice data: total amount, due date kept as text, and its transactions.
 */
package br.com.cysanex.dalrolia.parcele.domain.model

data class Invoice(
    val totalAmount: AmountAndCurrency,
    val dueDate: String,
    val transactions: List<Transaction>,
)
