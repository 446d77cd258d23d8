package br.com.cysanex.dalrolia.commons.activity.errors.generic

/**
 * Empty carries no data; TrackScreenName pairs an error with its description.
 */
sealed class GenericErrorAnalyticsEvent {
    object Empty : GenericErrorAnalyticsEvent()
    data class TrackScreenName(
        @JvmField val error: String,
        @JvmField val errorDescription: String
    ) : GenericErrorAnalyticsEvent()
}
