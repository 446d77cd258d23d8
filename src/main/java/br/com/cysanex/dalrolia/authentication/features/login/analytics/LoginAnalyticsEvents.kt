/*
 * Defines a closed set of login analytics events, each carrying its own payload, so an exhaustive
 * when over LoginAnalyticsEvents must handle every subclass.
 */
package br.com.cysanex.dalrolia.authentication.features.login.analytics

sealed class LoginAnalyticsEvents {

    data class TrackGenericError(
        val error: String,
        val errorDescription: String
    ) : LoginAnalyticsEvents()

    data class TrackInvalidPasswordDialog(
        @JvmField val error: String,
        @JvmField val errorDescription: String
    ) : LoginAnalyticsEvents()

    data class TrackLoginErrorWithFingerprint(
        val error: String,
        val errorDescription: String
    ): LoginAnalyticsEvents()
    data class TrackLoginSuccess(
        val hasCpfSaved: Boolean
    ): LoginAnalyticsEvents()
    data class NotifyLoginLogoff(
        val notifyScreen: Boolean
    ): LoginAnalyticsEvents()
}
