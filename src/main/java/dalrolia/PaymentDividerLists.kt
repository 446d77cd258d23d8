/*
 * Maps a PaymentMethod into three lists of DashedDividerInfo rows for the simulation summary
 * bottom sheet: totals, linked expenses, and interest rate with CET. Each row pairs a
 * string-resource label with formatted text. Money values go through toBrazilianCurrency and
 * ratios go through toPercentage. The functions read only the receiver and share no state, so they
 * can be called in any order.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.model.DashedDividerInfo

/**
 * The tariff row shows these fixed texts for every PaymentMethod, because no tariff field is read
 * from the receiver.
 */
private const val TARIFF = "R$ 0,00"
private const val TARIFF_PERCENTAGE = "0,00%"

/**
 * Returns three rows: total payable, amount paid in installments, and related expenses. Only the
 * total percentage is nullable here. When installmentTotalPercentagem is null, that row shows
 * "0%", which differs from the "0,00%" format of TARIFF_PERCENTAGE.
 */
internal fun PaymentMethod.asFeesChagedList(): List<DashedDividerInfo> {
    val totalText =
        installmentTotalCalculatedValue.value.toBrazilianCurrency()
    val totalPercentage =
        installmentTotalPercentagem?.toPercentage() ?: "0%"
    return listOf(
        DashedDividerInfo(
            startText = R.string.parcele_simulation_summary_bottom_sheet_total_amount_payable,
            endText = totalText,
            percentage = totalPercentage,
        ),
        DashedDividerInfo(
            startText = R.string.parcele_simulation_summary_bottom_sheet_amount_to_be_paid_in_installments,
            endText = debtValue.value.toBrazilianCurrency(),
            percentage = debtPercentage.toPercentage(),
        ),
        DashedDividerInfo(
            startText = R.string.parcele_simulation_summary_bottom_sheet_related_expenses,
            endText = expensesTotalValue.value.toBrazilianCurrency(),
            percentage = expensesTotalPercentage.toPercentage(),
        ),
    )
}

/**
 * Returns five rows in this order: IOF, daily IOF, interest, tariff and insurance. If iof or its
 * value is null, the IOF row shows only "R$" with no amount. The tariff row always uses the
 * constants above instead of receiver data.
 */
internal fun PaymentMethod.asLinkedExpenseList(): List<DashedDividerInfo> = listOf(
    DashedDividerInfo(
        startText = R.string.parcele_simulation_summary_bottom_sheet_iof,
        endText = iof?.value?.toBrazilianCurrency() ?: "R$",
        percentage = iofPercentage.toPercentage(),
    ),
    DashedDividerInfo(
        startText = R.string.parcele_simulation_summary_bottom_sheet_iof_daily,
        endText = iofDaily.value.toBrazilianCurrency() ?: "R$",
        percentage = iofDailyPercentage.toPercentage(),
    ),
    DashedDividerInfo(
        startText = R.string.parcele_simulation_summary_bottom_sheet_fees,
        endText = interestTotalValue.value.toBrazilianCurrency(),
        percentage = interestTotalPercentage.toPercentage(),
    ),
    DashedDividerInfo(
        startText = R.string.parcele_simulation_summary_bottom_sheet_tariff,
        endText = TARIFF,
        percentage = TARIFF_PERCENTAGE,
    ),
    DashedDividerInfo(
        startText = R.string.parcele_simulation_summary_bottom_sheet_insurance_amount,
        endText = insuranceValue.value.toBrazilianCurrency(),
        percentage = insurancePercentage.toPercentage(),
    ),
)

/**
 * Both rows fill interestRate or cet instead of endText and percentage, relying on
 * DashedDividerInfo defaults for the fields left out.
 */
internal fun PaymentMethod.asInterestRateAndCetList(): List<DashedDividerInfo> = listOf(
    DashedDividerInfo(
        startText = R.string.parcele_simulation_summary_bottom_sheet_interest_rate,
        interestRate = interestRate.toPercentage(),
    ),
    DashedDividerInfo(
        startText = R.string.parcele_simulation_summary_bottom_sheet_total_effective_cost_cet,
        cet = cet.toPercentage(),
    ),
)
