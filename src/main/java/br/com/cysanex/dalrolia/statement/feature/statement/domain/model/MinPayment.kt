/*
 * Pairs the minimum payment amount, kept as a Double, with its currency string.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

data class MinPayment(
    @JvmField val amount: Double,
    @JvmField val currency: String
)
