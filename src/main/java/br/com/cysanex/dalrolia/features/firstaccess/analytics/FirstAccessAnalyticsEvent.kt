/*
 * A closed set of four singleton analytics events, so a `when` over them can be exhaustive without
 * an else branch.
 */
package br.com.cysanex.dalrolia.features.firstaccess.analytics

sealed class FirstAccessAnalyticsEvent {
    object EnterAppClick : FirstAccessAnalyticsEvent()
    object KnowProductsClick : FirstAccessAnalyticsEvent()
    object TalkToUsClick : FirstAccessAnalyticsEvent()
    object ScreenView : FirstAccessAnalyticsEvent()
}
