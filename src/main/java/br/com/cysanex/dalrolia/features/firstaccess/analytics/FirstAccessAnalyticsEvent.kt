package br.com.cysanex.dalrolia.features.firstaccess.analytics

/**
 * Sealed with four singleton cases, so an exhaustive when must handle each one.
 */
sealed class FirstAccessAnalyticsEvent {
    object NoArgEventA : FirstAccessAnalyticsEvent()
    object NoArgEventB : FirstAccessAnalyticsEvent()
    object NoArgEventC : FirstAccessAnalyticsEvent()
    object NoArgEventD : FirstAccessAnalyticsEvent()
}
