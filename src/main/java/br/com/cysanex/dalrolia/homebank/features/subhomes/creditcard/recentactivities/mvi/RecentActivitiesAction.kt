/*
 * Lists the user intents the recent-activities screen can send: refresh, load more and retry.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi

sealed class RecentActivitiesAction {
    object Refresh : RecentActivitiesAction()
    object LoadMore : RecentActivitiesAction()
    object Retry : RecentActivitiesAction()
}
