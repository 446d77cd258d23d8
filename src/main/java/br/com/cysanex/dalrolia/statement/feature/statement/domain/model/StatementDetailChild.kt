/*
 * Immutable value holder for one statement's detail: amounts with their currencies, due and close
 * dates, minimum payment, paid and discount figures, release lists and releases grouped by card.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

import br.com.cysanex.dalrolia.commons.features.statement.StatementAmount
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease

data class StatementDetailChild(
    val amount: Double,
    val currency: String,
    val dueDate: String,
    val statementType: String,
    val idStatementType: Int?,
    val closeDate: String?,
    val minimumPayment: Double,
    val paymentDoneCurrency: String,
    val paymentDoneAmount: Double,
    val discountCurrency: String,
    val discountAmount: Double,
    val releaseAmount: List<StatementRelease>?,
    val nextReleases: List<StatementRelease>?,
    @JvmField val creditTotalAmount: StatementAmount?,
    val openTotalAmount: StatementAmount?,
    val interestAmount: StatementAmount?,
    val statementByCard: Map<Pair<String, String>, Map<String, List<StatementRelease>>>?,
    val nextStatementByCard: Map<Pair<String, String>, Map<String, List<StatementRelease>>>?,
    val barcode: String?
)
