package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.commons.features.statement.StatementAmount
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import br.com.cysanex.dalrolia.statement.feature.statement.data.mapper.StatementAmountComparator
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DClosedStatement
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DInsuranceAvailable
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DLastClosedStatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthBefore
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthNext
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DOpenMonthAmount
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementAmount
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementDetailChild
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementPdf
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementReleaseMonth
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementShippingType
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.Amount
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.ClosedStatement
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MinPayment
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthBefore
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthNext
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthNextResponse
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.OpenMonthAmount
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.ShippingType
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDataShippingType
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetailChild
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementOpen
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementPdf
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementShippingType
import br.com.cysanex.dalrolia.statement.feature.statement.ui.InsuranceStatus

/**
 * Data-layer statement models to domain models. Releases are grouped by card (final digits, holder
 * name) and, inside a card, by transaction date, newest date first.
 */
fun DMonthBefore.toMapMonthBefore() = MonthBefore(closedStatements.map { it.toClosedStatement() })

fun DMonthOpen.toMapMonthOpen() = MonthOpen(
    StatementOpen(
        totalLimit = statementOpen.totalLimit.toOpenMonthAmount(),
        limitAvailable = statementOpen.limitAvailable.toOpenMonthAmount(),
        statementValue = statementOpen.statementValue.toOpenMonthAmount(),
        dueDate = statementOpen.dueDate,
        bestBuyDay = statementOpen.bestBuyDay
    )
)

fun DMonthNext.toMapMonthNext() = MonthNext(
    monthNextResponse.map {
        MonthNextResponse(
            statementAmount = Amount(it.statementAmount.amount, it.statementAmount.currency),
            dueDate = it.dueDate,
            statementByCard = it.releaseMonth?.toStatementByCard()
        )
    }
)

fun DStatementDetail.toMapStatementDetail() = StatementDetail(statementDetail.toStatementDetailChild())

/**
 * With no last closed statement the detail comes back with an empty statement type.
 */
fun DLastClosedStatementDetail.toMapLastClosedStatement() =
    StatementDetail((statementDetail ?: EMPTY_DETAIL).toStatementDetailChild())

fun DLastClosedStatementDetail.toMapStatementDetail() = toMapLastClosedStatement()

fun DStatementPdf.toMapStatementPdf() = StatementPdf(statementPdfBase64)

fun DStatementPdf.toStatementPdf() = toMapStatementPdf()

fun DStatementShippingType.toMapStatementShippingType() = StatementShippingType(
    StatementDataShippingType(
        ShippingType(
            amount = statementDataShippingType.shippingType.amount,
            description = statementDataShippingType.shippingType.description
        )
    )
)

fun DInsuranceAvailable.toMapInsuranceAvailable() = InsuranceStatus.parseToEnum(status)

private val EMPTY_AMOUNT = DStatementAmount(0.0, "")

private val EMPTY_DETAIL = DStatementDetailChild(
    EMPTY_AMOUNT, "", "", null, null, EMPTY_AMOUNT, EMPTY_AMOUNT, EMPTY_AMOUNT,
    null, null, null, null, EMPTY_AMOUNT, null
)

private fun DStatementAmount.toStatementAmount() = StatementAmount(amount, currency)

private fun DOpenMonthAmount.toOpenMonthAmount() = OpenMonthAmount(amount, currency)

private fun DClosedStatement.toClosedStatement() = ClosedStatement(
    statementAmount = statementAmount.toStatementAmount(),
    dueDate = dueDate,
    closeDate = closeDate,
    minPayment = MinPayment(minPayment.amount, minPayment.currency)
)

private fun DStatementDetailChild.toStatementDetailChild() = StatementDetailChild(
    amount = statementAmount.amount,
    currency = statementAmount.currency,
    dueDate = dueDate,
    statementType = statementType,
    idStatementType = idStatementType,
    closeDate = closeDate,
    minimumPayment = minimumPayment.amount,
    paymentDoneCurrency = paymentDone.currency,
    paymentDoneAmount = paymentDone.amount,
    discountCurrency = discountTotal.currency,
    discountAmount = discountTotal.amount,
    releaseAmount = releaseMonth?.map { it.toStatementRelease() },
    nextReleases = nextReleases?.map { it.toStatementRelease() },
    creditTotalAmount = creditTotalAmount?.toStatementAmount(),
    openTotalAmount = openTotalAmount?.toStatementAmount(),
    interestAmount = interestAmount.toStatementAmount(),
    statementByCard = releaseMonth?.toStatementByCard(),
    nextStatementByCard = nextReleases?.toStatementByCard(),
    barcode = barcode
)

private fun DStatementReleaseMonth.toStatementRelease() = StatementRelease(
    transactionId = transactionId,
    releaseAmount = (amount ?: EMPTY_AMOUNT).toStatementAmount(),
    releaseType = releaseType,
    description = description,
    transactionDate = transactionDate,
    cardType = cardType,
    cardFinalDigits = cardFinalDigits,
    cardName = cardName,
    discountLabel = discounts?.firstOrNull()?.name,
    totalDiscountAmount = discounts?.firstOrNull()?.totalDiscountAmount?.toStatementAmount(),
    installmentQuantity = installment?.installmentQuantity ?: installmentQuantity,
    installmentPosition = installment?.installmentPosition ?: installmentPosition,
    sernoInstallment = installment?.sernoInstallment,
    category = category,
    authCode = authCode,
    dueDate = dueDate
)

private fun List<DStatementReleaseMonth>.toStatementByCard(): Map<Pair<String, String>, Map<String, List<StatementRelease>>> =
    map { it.toStatementRelease() }
        .groupBy { Pair(it.cardFinalDigits.orEmpty(), it.cardName.orEmpty()) }
        .mapValues { (_, releases) ->
            releases.groupBy { it.transactionDate.orEmpty() }.toSortedMap(StatementAmountComparator<String>())
        }
