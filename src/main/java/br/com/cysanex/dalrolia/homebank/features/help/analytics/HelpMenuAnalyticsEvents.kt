package br.com.cysanex.dalrolia.homebank.features.help.analytics

/**
 * Sealed, so an exhaustive when must list all eight singleton events or use else.
 */
sealed class HelpMenuAnalyticsEvents {
    object HelpEventOne : HelpMenuAnalyticsEvents()
    object HelpEventTwo : HelpMenuAnalyticsEvents()
    object HelpEventThree : HelpMenuAnalyticsEvents()
    object HelpEventFour : HelpMenuAnalyticsEvents()
    object HelpEventFive : HelpMenuAnalyticsEvents()
    object HelpEventSix : HelpMenuAnalyticsEvents()
    object HelpEventSeven : HelpMenuAnalyticsEvents()
    object HelpEventEight : HelpMenuAnalyticsEvents()
}
