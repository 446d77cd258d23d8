/*
 * Defines a single result kind, Loaded, which carries no data.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi

sealed class RecentActivitiesResult {
    object Loaded : RecentActivitiesResult()
}
