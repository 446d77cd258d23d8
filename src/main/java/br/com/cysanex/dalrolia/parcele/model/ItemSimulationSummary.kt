package br.com.cysanex.dalrolia.parcele.model

import br.com.cysanex.dalrolia.parcele.domain.model.UserCardLimitAlert

/**
 * A simulated payment option as display texts for the simulation summary screen.
 */
data class ItemSimulationSummary(
    val code: String,
    val installments: Int,
    val installmentAmount: String,
    val installmentAmountWithoutInsurance: String,
    val hasDownPayment: Boolean,
    val withJumpCycle: Boolean,
    val withInsurance: Boolean,
    val insuranceAmount: String?,
    val insuranceAmountPerInstallment: String,
    val insurancePercentage: String,
    val installmentDownPayment: String?,
    val totalInstallmentAmount: String,
    val totalInstallmentPercentage: String,
    val iof: String,
    val iofPercentage: String,
    val iofDaily: String,
    val iofDailyPercentage: String,
    val interestRate: String,
    val cet: String,
    val cardLimitAlert: UserCardLimitAlert,
    val debtAmount: String,
    val percentageDebt: String,
    val totalAmountExpenses: String,
    val totalAmountExpensesPercentage: String,
    val totalAmountInterest: String,
    val totalAmountInterestPercentage: String,
    val totalAmountInstallmentCalculator: String,
    val paymentDate: String,
    val firstPaymentDate: String,
    val nextInvoiceDueDate: String,
    val paymentPromiseDate: String
)
