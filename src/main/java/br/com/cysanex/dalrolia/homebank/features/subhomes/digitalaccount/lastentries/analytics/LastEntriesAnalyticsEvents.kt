/*
 * Analytics events for last entries: a try-again tap and a displayed loading error.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.analytics

sealed class LastEntriesAnalyticsEvents {
    object TryAgainClicked : LastEntriesAnalyticsEvents()
    object LoadingErrorShown : LastEntriesAnalyticsEvents()
}
