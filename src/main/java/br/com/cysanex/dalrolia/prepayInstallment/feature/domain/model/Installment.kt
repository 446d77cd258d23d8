/*
 * Holds one installment purchase as an immutable value: card and original transaction identifiers,
 * monetary totals as ValueWithCurrency, total and remaining installment counts, and
 * per-installment entries including the current and last paid ones.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

data class Installment(
    val id: Long,
    @JvmField val particionKey: Long,
    @JvmField val idCard: Long,
    @JvmField val originalTransactionDate: String,
    @JvmField val originalTransactionId: Long,
    @JvmField val compromisedLimit: ValueWithCurrency,
    @JvmField val installmentTotalValue: ValueWithCurrency,
    val installmentTotalNumber: Int,
    val remainingInstallment: Int,
    val description: String,
    @JvmField val installmentDescription: String,
    @JvmField val totalInterest: ValueWithCurrency,
    @JvmField val totalValueWithoutInterest: ValueWithCurrency,
    val installmentsData: List<InstallmentData>,
    @JvmField val installmentType: String,
    @JvmField val interestFees: Double,
    val category: InstallmentCategory,
    val inOpenInvoice: Boolean?,
    val currentInstallment: InstallmentData,
    @JvmField val lastPaidInstallment: InstallmentData
)
