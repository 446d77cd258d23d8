package br.com.cysanex.dalrolia.homebank.features.personalinsurance.analytics

/**
 * Sealed, so a when over these events is exhaustive.
 */
sealed class PersonalInsuranceAnalyticsEvents {
    object Default : PersonalInsuranceAnalyticsEvents()
    object ErrorCardClick : PersonalInsuranceAnalyticsEvents()
}
