/*
 * Closed set of analytics triggers, which the view model's when must cover.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.network

sealed class NetworkErrorAnalyticsEvent {
    object HomeButtonClicked : NetworkErrorAnalyticsEvent()
    object ScreenLoaded : NetworkErrorAnalyticsEvent()
}
