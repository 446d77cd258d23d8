/*
 * Analytics events for the exclude-account home screen; only Opened exists.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.analytics

sealed class ExcludeAccountHomeAnalyticsEvent {
    object Opened : ExcludeAccountHomeAnalyticsEvent()
}
