/*
 * Immutable state for the sales screen; by default it is not loading, has no error, zero counters,
 * an empty reference date and no sales.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.mvi

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.ui.model.ApagSalesModel

/**
 * As a data class, a new state comes from copy() with changed fields, and two states are equal
 * when all six properties match.
 */
data class ApagSalesViewState(
    val isLoading: Boolean = false,
    val loadingAttempt: Int = 0,
    val loadingException: Exception? = null,
    val filteredDays: Int = 0,
    val referenceDate: String = "",
    val apagSales: List<ApagSalesModel> = listOf()
)
