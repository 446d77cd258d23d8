/*
 * Sealed analytics event type with a singleton Default case.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.analytics

sealed class ServiceMenuAnalyticsEvents {

    object Default : ServiceMenuAnalyticsEvents()
}
