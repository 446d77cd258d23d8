/*
 * Carries statement PDF content as a single String value.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

data class StatementPdf(val statementBase64: String)
