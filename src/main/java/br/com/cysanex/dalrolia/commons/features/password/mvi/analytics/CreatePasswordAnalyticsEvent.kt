package br.com.cysanex.dalrolia.commons.features.password.mvi.analytics

/**
 * The analytics events of the create and change password screens.
 */
sealed class CreatePasswordAnalyticsEvent {
    object TrackScreen : CreatePasswordAnalyticsEvent()
    object TrackScreenName : CreatePasswordAnalyticsEvent()
    object TrackFormFilled : CreatePasswordAnalyticsEvent()
    object TrackFilledPassword : CreatePasswordAnalyticsEvent()
    object TrackConfirmPasswordFilled : CreatePasswordAnalyticsEvent()
    object TrackConfirmPasswordToCreatePassword : CreatePasswordAnalyticsEvent()
    object TrackPasswordNotEqual : CreatePasswordAnalyticsEvent()
    object TrackPasswordEventAlpha : CreatePasswordAnalyticsEvent()
    object TrackPasswordEventBeta : CreatePasswordAnalyticsEvent()
    object TrackConnectionError : CreatePasswordAnalyticsEvent()
    object TrackNetworkError : CreatePasswordAnalyticsEvent()
    object TrackNoNetworkError : CreatePasswordAnalyticsEvent()
    object TrackGenericErrorClick : CreatePasswordAnalyticsEvent()
    object TrackGenericErrorDialog : CreatePasswordAnalyticsEvent()
    data class TrackGenericError(val error: String?, val description: String?) : CreatePasswordAnalyticsEvent()
}
