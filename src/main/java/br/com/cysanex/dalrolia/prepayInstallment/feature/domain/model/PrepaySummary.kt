/*
 * Immutable value object grouping a prepay's description, amounts, period and installment list.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

/**
 * Being a data class, equality and copy cover all eight properties.
 */
data class PrepaySummary(
    val description: String,
    val installmentQuantity: Int,
    val category: String,
    val inOpenInvoice: Boolean,
    val prepayValue: ValueWithCurrency,
    val discount: ValueWithCurrency,
    val prepayInstallmentPeriod: String,
    val installments: List<InstallmentData>
)
