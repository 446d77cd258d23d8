/*
 * Closed set of actions, so a when over them can be exhaustive; the three objects are singletons
 * that carry no data.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.mvi

sealed class ApagBlockedNotificationAction {

    object Dismiss : ApagBlockedNotificationAction()

    object Retry : ApagBlockedNotificationAction()

    /**
     * Holds the number exactly as passed in, with no format check.
     */
    data class PhoneCapitalsClick(val phoneCapitals: String) :
        ApagBlockedNotificationAction()

    data class PhoneOthersClick(val phoneOthers: String) :
        ApagBlockedNotificationAction()

    object Close : ApagBlockedNotificationAction()
}
