/*
 * Sealed analytics events for the Imperva error screen; its one case requests screen tracking.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.imperva

sealed class ImpervaErrorAnalyticsEvent {
    data class TrackScreenName(
        val error: String,
        val errorDescription: String
    ) : ImpervaErrorAnalyticsEvent()
}
