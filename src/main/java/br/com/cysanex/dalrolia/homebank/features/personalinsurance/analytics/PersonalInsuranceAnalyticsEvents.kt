package br.com.cysanex.dalrolia.homebank.features.personalinsurance.analytics

/**
 * Sealed, so a when over these events is exhaustive; Default is the only case.
 */
sealed class PersonalInsuranceAnalyticsEvents {
    object Default : PersonalInsuranceAnalyticsEvents()
}
