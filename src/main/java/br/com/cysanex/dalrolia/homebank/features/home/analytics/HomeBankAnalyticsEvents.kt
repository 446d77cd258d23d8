package br.com.cysanex.dalrolia.homebank.features.home.analytics

/**
 * Sealed, so a when over it is exhaustive.
 */
sealed class HomeBankAnalyticsEvents {
    object Placeholder : HomeBankAnalyticsEvents()
    object HomeViewed : HomeBankAnalyticsEvents()
}
