package br.com.cysanex.dalrolia.commons.activity.errors.generic

/**
 * TrackHomeButtonClick carries no data; TrackScreenName pairs an error with its description.
 */
sealed class GenericErrorAnalyticsEvent {
    object TrackHomeButtonClick : GenericErrorAnalyticsEvent()
    data class TrackScreenName(
        @JvmField val error: String,
        @JvmField val errorDescription: String
    ) : GenericErrorAnalyticsEvent()
}
