/*
 * Immutable value carrying an Amount, a due-date string, and a nullable two-level map of
 * StatementRelease lists keyed by a string pair, then by a string.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease

data class MonthNextResponse(
	val statementAmount: Amount,
	val dueDate: String,
	val statementByCard: Map<Pair<String, String>, Map<String, List<StatementRelease>>>?
)
