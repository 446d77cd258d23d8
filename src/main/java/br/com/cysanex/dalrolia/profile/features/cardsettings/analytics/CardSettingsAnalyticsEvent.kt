/*
 * Analytics events for card settings: an unknown event and a screen view.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.analytics

sealed class CardSettingsAnalyticsEvent {
    object UnknownEvent : CardSettingsAnalyticsEvent()
    object ScreenView : CardSettingsAnalyticsEvent()
}
