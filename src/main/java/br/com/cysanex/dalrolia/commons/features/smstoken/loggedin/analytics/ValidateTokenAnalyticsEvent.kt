package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.analytics

/**
 * Analytics events of the SMS token screens (logged in and logged out); each view model maps
 * them to its tracking calls.
 */
sealed class ValidateTokenAnalyticsEvent {
    object TrackScreenView : ValidateTokenAnalyticsEvent()
    object TrackOnFormFilled : ValidateTokenAnalyticsEvent()
    object TrackOnConfirmCode : ValidateTokenAnalyticsEvent()
    object TrackOnResendCode : ValidateTokenAnalyticsEvent()
    object TrackOnIncorrectCodeOk : ValidateTokenAnalyticsEvent()
    object TrackOnHelpClick : ValidateTokenAnalyticsEvent()
    object TrackOnHelpOtherRegions : ValidateTokenAnalyticsEvent()
    object TrackOnHelpClose : ValidateTokenAnalyticsEvent()
    object TrackOnBackClick : ValidateTokenAnalyticsEvent()
    object TrackShowConnectionError : ValidateTokenAnalyticsEvent()
    object TrackOnConnectionRetry : ValidateTokenAnalyticsEvent()
    object TrackOnNoDataRetry : ValidateTokenAnalyticsEvent()
    data class TrackOnNotReceivedToken(val label: String) : ValidateTokenAnalyticsEvent()
    data class TrackShowNotReceivedToken(val error: String, val errorDescription: String) : ValidateTokenAnalyticsEvent()
    data class TrackOnInvalidToken(val error: String, val errorDescription: String) : ValidateTokenAnalyticsEvent()
    data class TrackOnGenericException(val error: String, val errorDescription: String) : ValidateTokenAnalyticsEvent()
}
