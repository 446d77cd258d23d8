/*
 * Closed set of analytics events for address selection, holding one event for viewing the address
 * list.
 */
package br.com.cysanex.dalrolia.profile.features.address.selectaddress.analytics

sealed class SelectAddressAnalyticsEvent {

    object ViewAddressList : SelectAddressAnalyticsEvent()

}
