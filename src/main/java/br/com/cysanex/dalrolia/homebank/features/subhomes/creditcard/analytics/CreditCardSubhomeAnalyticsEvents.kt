package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.analytics

/**
 * Sealed, so a `when` over these events can be exhaustive. CardAnalyticsTap is the only subtype.
 */
sealed class CreditCardSubhomeAnalyticsEvents {
    object CardAnalyticsTap : CreditCardSubhomeAnalyticsEvents()
}
