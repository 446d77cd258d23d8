/*
 * Outcomes of the blocked-account notification: a phone number to show in the dialer, or a retry.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.mvi

sealed class AccountBlockedNotificationResult {
    data class OnShowDialer(val phoneNumber: String) : AccountBlockedNotificationResult()

    object RetryResult : AccountBlockedNotificationResult()
}
