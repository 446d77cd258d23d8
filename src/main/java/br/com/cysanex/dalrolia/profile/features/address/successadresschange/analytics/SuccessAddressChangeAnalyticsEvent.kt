/*
 * Sealed analytics event hierarchy whose only case is the stateless Displayed singleton.
 */
package br.com.cysanex.dalrolia.profile.features.address.successadresschange.analytics

sealed class SuccessAddressChangeAnalyticsEvent {

    object Displayed : SuccessAddressChangeAnalyticsEvent()
}
