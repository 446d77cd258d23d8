package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.analytics

/**
 * Analytics events of the digital account sub-home.
 */
sealed class DigitalAccountAnalyticsEvents {
    object ScreenViewed : DigitalAccountAnalyticsEvents()
}
