package br.com.cysanex.dalrolia.homebank.features.home.analytics

/**
 * Sealed, with Placeholder the only event, so a when over it is exhaustive.
 */
sealed class HomeBankAnalyticsEvents {
    object Placeholder : HomeBankAnalyticsEvents()
}
