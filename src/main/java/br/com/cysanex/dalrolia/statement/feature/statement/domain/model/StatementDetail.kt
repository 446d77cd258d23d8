/*
 * Wraps one StatementDetailChild so statement detail travels as one value.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

data class StatementDetail(val statementDetail: StatementDetailChild)
