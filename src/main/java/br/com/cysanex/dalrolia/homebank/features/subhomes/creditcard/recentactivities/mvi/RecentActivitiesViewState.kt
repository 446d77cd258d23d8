/*
 * Holds one immutable snapshot of the recent-activities screen: loading and empty flags, last
 * loading exception, attempt count, day filter, activity list and reference date.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.ui.model.RecentActivitiesModel

/**
 * Defaults describe an idle start: not loading, no exception, zero attempts, zero days filtered
 * and no activities.
 */
data class RecentActivitiesViewState(
        val isLoading: Boolean = false,
        val isEmptyState: Boolean = false,
        val loadingException: Exception? = null,
        val loadingAttempt: Int = 0,
        val numberOfDaysFiltered: Int = 0,
        val activitiesList: List<RecentActivitiesModel> = emptyList(),
        val referenceDate: String = ""
)
