/*
 * Defines a closed set of singleton help-menu analytics events for screen views and clicks;
 * because the class is sealed, a when over these events can be exhaustive without an else branch.
 */
package br.com.cysanex.dalrolia.homebank.features.help.analytics

sealed class HelpMenuAnalyticsEvents {
    object LibrasHelpView : HelpMenuAnalyticsEvents()
    object PhoneHelpView : HelpMenuAnalyticsEvents()
    object HearingImpairedClick : HelpMenuAnalyticsEvents()
    object CapitalsClick : HelpMenuAnalyticsEvents()
    object InfoClick : HelpMenuAnalyticsEvents()
    object OmbudsmanClick : HelpMenuAnalyticsEvents()
    object OtherRegionsClick : HelpMenuAnalyticsEvents()
    object HelpScreen : HelpMenuAnalyticsEvents()
}
