/*
 * Immutable holder for one installment's dates, number, value with currency, and posting and
 * open-invoice flags.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

data class InstallmentData(
    val dueDate: String?,
    @JvmField val estimatedDate: String,
    @JvmField val paymentDate: String?,
    val installmentNumber: Int,
    val installmentValue: ValueWithCurrency,
    val isPosted: Boolean,
    val inOpenInvoice: Boolean?
)
