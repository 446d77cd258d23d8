package br.com.cysanex.dalrolia.features.update.analytics

/**
 * Primary: update clicked; Secondary: screen viewed; Tertiary: continue without updating.
 */
sealed class SuggestUpdateAnalyticsEvent {
    object SuggestUpdateEventPrimary : SuggestUpdateAnalyticsEvent()
    object SuggestUpdateEventSecondary : SuggestUpdateAnalyticsEvent()
    object SuggestUpdateEventTertiary : SuggestUpdateAnalyticsEvent()
}
