package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.analytics

/**
 * Sealed, so a when over these events is exhaustive with only Default.
 */
sealed class DigitalAccountAnalyticsEvents {

    object Default : DigitalAccountAnalyticsEvents()
}
