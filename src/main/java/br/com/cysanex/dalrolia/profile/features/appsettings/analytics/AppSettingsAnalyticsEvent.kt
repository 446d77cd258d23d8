package br.com.cysanex.dalrolia.profile.features.appsettings.analytics

sealed class AppSettingsAnalyticsEvent {
    object ScreenView : AppSettingsAnalyticsEvent()
    object FingerprintActivatedFailed : AppSettingsAnalyticsEvent()
}
