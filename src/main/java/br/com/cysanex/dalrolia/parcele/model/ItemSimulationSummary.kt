package br.com.cysanex.dalrolia.parcele.model

import br.com.cysanex.dalrolia.parcele.domain.model.UserCardLimitAlert
import dalrolia.R

/**
 * A simulated payment option as display texts for the simulation summary screen.
 */
data class ItemSimulationSummary(
    val code: String = "",
    val installments: Int = 0,
    val installmentAmount: String = "",
    val installmentAmountWithoutInsurance: String = "",
    val hasDownPayment: Boolean = false,
    val withJumpCycle: Boolean = false,
    val withInsurance: Boolean = false,
    val insuranceAmount: String = "",
    val insuranceAmountPerInstallment: String = "",
    val insurancePercentage: String = "",
    val installmentDownPayment: String = "",
    val totalInstallmentAmount: String = "",
    val totalInstallmentPercentage: String = "",
    val iof: String = "",
    val iofPercentage: String = "",
    val iofDaily: String = "",
    val iofDailyPercentage: String = "",
    val interestRate: String = "",
    val cet: String = "",
    val cardLimitAlert: UserCardLimitAlert = UserCardLimitAlert(),
    val debtAmount: String = "",
    val percentageDebt: String = "",
    val totalAmountExpenses: String = "",
    val totalAmountExpensesPercentage: String = "",
    val totalAmountInterest: String = "",
    val totalAmountInterestPercentage: String = "",
    val totalAmountInstallmentCalculator: String = "",
    val paymentDate: String = "",
    val firstPaymentDate: String = "",
    val nextInvoiceDueDate: String = "",
    val paymentPromiseDate: String = ""
) {
    // Rows of the "fees charged" sheet: total payable, amount paid in installments, related expenses.
    val feesChargedList: List<DashedDividerInfo>
        get() = listOf(
            DashedDividerInfo(R.string.parcele_simulation_summary_bottom_sheet_total_amount_payable, totalAmountInstallmentCalculator, totalInstallmentPercentage),
            DashedDividerInfo(R.string.parcele_simulation_summary_bottom_sheet_amount_to_be_paid_in_installments, debtAmount, percentageDebt),
            DashedDividerInfo(R.string.parcele_simulation_summary_bottom_sheet_related_expenses, totalAmountExpenses, totalAmountExpensesPercentage),
        )

    // Rows of the related expenses: IOF, daily IOF, interest, tariff (always zero) and insurance.
    val linkedExpenseList: List<DashedDividerInfo>
        get() = listOf(
            DashedDividerInfo(R.string.parcele_simulation_summary_bottom_sheet_iof, iof, iofPercentage),
            DashedDividerInfo(R.string.parcele_simulation_summary_bottom_sheet_iof_daily, iofDaily, iofDailyPercentage),
            DashedDividerInfo(R.string.parcele_simulation_summary_bottom_sheet_fees, totalAmountInterest, totalAmountInterestPercentage),
            DashedDividerInfo(R.string.parcele_simulation_summary_bottom_sheet_tariff, "R$ 0,00", "0,00%"),
            DashedDividerInfo(R.string.parcele_simulation_summary_bottom_sheet_insurance_amount, insuranceAmount.orEmpty(), insurancePercentage),
        )

    val interestRateAndCetList: List<DashedDividerInfo>
        get() = listOf(
            DashedDividerInfo(R.string.parcele_simulation_summary_bottom_sheet_interest_rate, interestRate = interestRate),
            DashedDividerInfo(R.string.parcele_simulation_summary_bottom_sheet_total_effective_cost_cet, cet = cet),
        )
}
