/*
 * Holds one immutable snapshot of loading status, last loading error, attempt count, day filter,
 * reference date and entries list.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.ui.model.LastEntriesModel

/**
 * Every property is a val with a default, so updates need copy().
 */
data class LastEntriesViewState(
    val isLoading: Boolean = false,
    val isEmptyState: Boolean = false,
    val loadingException: Exception? = null,
    val loadingAttempt: Int = 0,
    val numberOfDaysFiltered: Int = 0,
    val referenceDate: String = "",
    val entriesList: List<LastEntriesModel> = emptyList()
)
