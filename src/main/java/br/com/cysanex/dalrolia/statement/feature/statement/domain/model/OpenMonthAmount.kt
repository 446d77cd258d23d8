/*
 * Pairs a Double amount with a currency string; @JvmField exposes both to Java as plain fields.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

data class OpenMonthAmount(@JvmField val amount: Double, @JvmField val currency: String)
