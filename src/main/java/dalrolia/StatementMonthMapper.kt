/*
 * Maps statement domain responses into StatementMonth models, with one builder for each month
 * kind: open, next and last closed. The open-month builder first computes its outstanding amount
 * into a bare StatementMonth. It then hands that value to update, which copies the detail fields
 * and picks the statement type from the status. toBarcodeDetail turns a built month into the
 * amount, currency and barcode used for payment.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.barcode.model.BarcodeDetail
import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.commons.features.statement.StatementMonthStatusEnum
import br.com.cysanex.dalrolia.commons.utils.DateUtils
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthNextResponse
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.ui.StatementTypeEnum
import br.com.cysanex.dalrolia.statement.feature.statement.utils.StatementAmountUtils

/**
 * Used when totalOpen is null, so the open amount becomes handleSymbolValue(0.0) minus the
 * payments already done.
 */
private const val EMPTY_AMOUNT = 0.0

/**
 * The status passed to update is fixed as OPEN_MONTH, so the type falls to update's else branch
 * and comes from the detail. isLessHour is passed as false, so only a non-empty barcode, together
 * with the receiver's type, can enable the paid button.
 */
fun MonthOpen.toMapStatementMonth(
    statementDetails: StatementDetail,
    totalOpen: Double?,
    isPaidStatement: Boolean
) =
    StatementMonth(
        // Open amount still due after the payments already made
        openTotalMonthAmount = StatementAmountUtils().run {
            // Payments are subtracted after symbol handling; for example, a total of 500 with 200
            // paid gives handleSymbolValue(500) minus 200.
            handleSymbolValue(totalOpen ?: EMPTY_AMOUNT)
        } - statementDetails.statementDetail.paymentDoneAmount
    ).update(
        statementDetails,
        StatementMonthStatusEnum.OPEN_MONTH,
        DateUtils().formatDateToMonthName(this@toMapStatementMonth.statementOpen.dueDate),
        false,
        isPaidStatement = isPaidStatement
    )

/**
 * Builds from the response alone, without any StatementDetail, so only the date, name, amount,
 * currency and card fields are set here.
 */
fun MonthNextResponse.toMapStatementMonth() = StatementMonth(
    dueDate = this.dueDate,
    monthName = DateUtils().formatDateToMonthName(this.dueDate),
    monthStatus = StatementMonthStatusEnum.NEXT_MONTH,
    idStatementType = StatementTypeEnum.STATEMENT_TYPE_NEXT.typeValue,
    monthAmount = this.statementAmount.amount,
    monthCurrency = this.statementAmount.currency,
    statementByCard = this.statementByCard.run { this }
)

/**
 * amountClosedOtherMonth defaults to 0.0 and is passed only to the paid check.
 */
fun StatementDetail.toMapStatementLastClosedMonth(amountClosedOtherMonth: Double = 0.0) =
    StatementMonth(
        dueDate = this.statementDetail.run { dueDate },
        monthName = DateUtils().formatDateToMonthName(this.statementDetail.dueDate),
        idStatementType = StatementTypeEnum.STATEMENT_TYPE_LAST_CLOSED.typeValue,
        monthStatus = when {
            // Only monthStatus depends on this check; idStatementType stays LAST_CLOSED whether
            // the month counts as paid or not.
            statementDetail.isPaidStatement(
                amountClosedOtherMonth
            ) -> {
                StatementMonthStatusEnum.PAID_MONTH
            }

            else -> {
                StatementMonthStatusEnum.LAST_CLOSED_MONTH
            }
        }
    )

/**
 * Builds a fresh StatementMonth: only openTotalMonthAmount and the prior idStatementType are read
 * from the receiver. The receiver's old type, not the new status, decides the returned
 * enablePaidButton, and the isPaidStatement argument goes to hasLastStatementMonth. Financing
 * sums only positive release amounts (100, -20, 50 gives 150), and 0.0 when the list is null.
 */
fun StatementMonth.update(
    statementDetail: StatementDetail,
    status: StatementMonthStatusEnum,
    monthName: String,
    isLessHour: Boolean,
    isPaidStatement: Boolean,
) = StatementMonth(
    dueDate = statementDetail.statementDetail.dueDate,
    monthName = monthName,
    monthStatus = status,
    monthAmount = StatementAmountUtils().run { handleSymbolValue(statementDetail.statementDetail.amount) },
    monthCurrency = statementDetail.statementDetail.currency,
    idStatementType = when (status) {
        StatementMonthStatusEnum.PAID_MONTH -> {
            StatementTypeEnum.STATEMENT_TYPE_PAID.typeValue
        }

        StatementMonthStatusEnum.LAST_CLOSED_MONTH -> {
            StatementTypeEnum.STATEMENT_TYPE_LAST_CLOSED.typeValue
        }

        StatementMonthStatusEnum.NEXT_MONTH -> {
            StatementTypeEnum.STATEMENT_TYPE_NEXT.typeValue
        }

        else -> {
            // Statuses with no mapped type, such as OPEN_MONTH, keep the type value the detail
            // already carries.
            statementDetail.statementDetail.idStatementType
        }
    },
    closeDate = statementDetail.statementDetail.closeDate,
    monthMinimumAmount = statementDetail.statementDetail.minimumPayment,
    paymentDoneCurrency = statementDetail.statementDetail.paymentDoneCurrency,
    paymentDoneAmount = statementDetail.statementDetail.paymentDoneAmount,
    discountCurrency = statementDetail.statementDetail.discountCurrency,
    discountAmount = statementDetail.statementDetail.discountAmount,
    releaseMonthAmount = statementDetail.statementDetail.releaseAmount?.filter { it.releaseAmount.amount > 0.0 }
        ?.sumOf { it.releaseAmount.amount } ?: 0.0,
    releaseMonthCurrency = statementDetail.statementDetail.currency,
    releaseCreditAmount = statementDetail.statementDetail.amount.run {
        // Non-positive amounts clamp to zero; for example, -30 gives 0.0 while 80 stays 80.
        if (this > 0.0) {
            this
        } else {
            0.0
        }
    },
    openTotalMonthCurrency = statementDetail.statementDetail.openTotalAmount?.currency ?: "",
    openTotalMonthAmount = this.openTotalMonthAmount,
    interestAmount = statementDetail.statementDetail.interestAmount?.amount?.nullIfIsZero(),
    interestAmountCurrency = statementDetail.statementDetail.interestAmount?.currency ?: "",
    statementByCard = statementDetail.statementDetail.statementByCard,
    nexStatementByCard = statementDetail.statementDetail.nextStatementByCard,
    barcode = statementDetail.statementDetail.barcode,
    enablePaidButton = StatementTypeEnum.parseStatementType(this@update.idStatementType) == StatementTypeEnum.STATEMENT_TYPE_LAST_CLOSED && (isLessHour || statementDetail.statementDetail.barcode.isNullOrEmpty().not()),
    hasLastStatementMonth = isPaidStatement
)

/**
 * A null barcode becomes an empty string, so BarcodeDetail always receives a non-null code.
 */
fun StatementMonth.toBarcodeDetail() = BarcodeDetail(
    this.monthAmount,
    this.monthCurrency,
    this.barcode.orEmpty()
)

/**
 * Zero interest becomes null, so interestAmount holds a value only when the interest is non-zero.
 */
private fun Double.nullIfIsZero(): Double? = takeIf { it != 0.0 }
