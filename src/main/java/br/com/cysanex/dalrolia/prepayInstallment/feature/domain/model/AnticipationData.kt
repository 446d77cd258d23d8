/*
 * Holds the fixed values for anticipating one installment, as an immutable data class.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

data class AnticipationData(
    val category: InstallmentCategory,
    val product: String,
    val installmentNumber: Int,
    val prepayInstallmentValue: ValueWithCurrency,
    @JvmField val discount: ValueWithCurrency,
    @JvmField val valueWithDiscount: ValueWithCurrency,
    val accessionText: String,
    @JvmField val anticipationPeriod: String,
    val invoiceDueDate: String
)
