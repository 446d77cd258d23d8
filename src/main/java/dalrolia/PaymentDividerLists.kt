package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.model.DashedDividerInfo

/**
 * The tariff row never reads from the payment method; it always shows these fixed zero texts.
 */
private const val TARIFF = "R$ 0,00"
private const val TARIFF_PERCENTAGE = "0,00%"

/**
 * Builds three rows in order: total payable, amount paid in installments and related expenses,
 * each with the amount on top and its percentage below.
 */
internal fun PaymentMethod.asFeesChagedList(): List<DashedDividerInfo> {
    val totalText =
        installmentTotalCalculatedValue.value.toBrazilianCurrency()
    val totalPercentage =
        installmentTotalPercentagem?.toPercentage() ?: "0%"
    return listOf(
        DashedDividerInfo(
            title = R.string.parcele_simulation_summary_bottom_sheet_total_amount_payable,
            leftTop = totalText,
            leftBottom = totalPercentage,
        ),
        DashedDividerInfo(
            title = R.string.parcele_simulation_summary_bottom_sheet_amount_to_be_paid_in_installments,
            leftTop = debtValue.value.toBrazilianCurrency(),
            leftBottom = debtPercentage.toPercentage(),
        ),
        DashedDividerInfo(
            title = R.string.parcele_simulation_summary_bottom_sheet_related_expenses,
            leftTop = expensesTotalValue.value.toBrazilianCurrency(),
            leftBottom = expensesTotalPercentage.toPercentage(),
        ),
    )
}

/**
 * Expense breakdown rows in order: IOF, daily IOF, interest, tariff and insurance. A null IOF
 * shows only the bare currency sign.
 */
internal fun PaymentMethod.asLinkedExpenseList(): List<DashedDividerInfo> = listOf(
    DashedDividerInfo(
        title = R.string.parcele_simulation_summary_bottom_sheet_iof,
        leftTop = iof?.value?.toBrazilianCurrency() ?: "R$",
        leftBottom = iofPercentage.toPercentage(),
    ),
    DashedDividerInfo(
        title = R.string.parcele_simulation_summary_bottom_sheet_iof_daily,
        leftTop = iofDaily.value.toBrazilianCurrency() ?: "R$",
        leftBottom = iofDailyPercentage.toPercentage(),
    ),
    DashedDividerInfo(
        title = R.string.parcele_simulation_summary_bottom_sheet_fees,
        leftTop = interestTotalValue.value.toBrazilianCurrency(),
        leftBottom = interestTotalPercentage.toPercentage(),
    ),
    DashedDividerInfo(
        title = R.string.parcele_simulation_summary_bottom_sheet_tariff,
        leftTop = TARIFF,
        leftBottom = TARIFF_PERCENTAGE,
    ),
    DashedDividerInfo(
        title = R.string.parcele_simulation_summary_bottom_sheet_insurance_amount,
        leftTop = insuranceValue.value.toBrazilianCurrency(),
        leftBottom = insurancePercentage.toPercentage(),
    ),
)

/**
 * The interest rate fills only the top-right slot and the CET only the bottom-right slot.
 */
internal fun PaymentMethod.asInterestRateAndCetList(): List<DashedDividerInfo> = listOf(
    DashedDividerInfo(
        title = R.string.parcele_simulation_summary_bottom_sheet_interest_rate,
        rightTop = interestRate.toPercentage(),
    ),
    DashedDividerInfo(
        title = R.string.parcele_simulation_summary_bottom_sheet_total_effective_cost_cet,
        rightBottom = cet.toPercentage(),
    ),
)
