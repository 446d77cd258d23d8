package br.com.cysanex.dalrolia.profile.features.validateapppassword.analytics

sealed class ValidateAppPasswordAnalyticsEvent {
    data class TrackScreenName(val screenName: String) : ValidateAppPasswordAnalyticsEvent()
}
