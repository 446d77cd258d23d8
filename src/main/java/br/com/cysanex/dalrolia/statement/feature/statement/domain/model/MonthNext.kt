/*
 * Wraps a list of MonthNextResponse entries; the list may be empty, and equality compares the
 * whole list.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

data class MonthNext(val monthNextResponse: List<MonthNextResponse>)
