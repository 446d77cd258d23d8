/*
 * User inputs for the blocked-account notification: both phone clicks carry the number as a
 * string, while retry and dismiss carry nothing.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.mvi

sealed class AccountBlockedNotificationAction {
    data class PhoneCapitalsClick(val phoneCapitals: String) : AccountBlockedNotificationAction()
    data class PhoneOthersClick(val phoneOthers: String) : AccountBlockedNotificationAction()

    object RetryAction : AccountBlockedNotificationAction()
    object DismissAction : AccountBlockedNotificationAction()
}
