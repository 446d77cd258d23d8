/*
 * Immutable state for a balance screen, with loading progress and error, plus two totals held as
 * strings.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.mvi

/**
 * The defaults give the starting state: not loading, zero attempts, no error and no totals.
 */
data class ApagBalanceViewState(
    val isLoading: Boolean = false,
    val loadingAttempt: Int = 0,
    val loadingException: Exception? = null,
    val totalReceived: String? = null,
    val totalSales: String? = null,
)
