package br.com.cysanex.dalrolia.features.update.analytics

/**
 * Primary: update clicked; Secondary: screen viewed.
 */
sealed class ForceUpdateAnalyticsEvent {
    object ForceUpdateEventPrimary : ForceUpdateAnalyticsEvent()
    object ForceUpdateEventSecondary : ForceUpdateAnalyticsEvent()
}
