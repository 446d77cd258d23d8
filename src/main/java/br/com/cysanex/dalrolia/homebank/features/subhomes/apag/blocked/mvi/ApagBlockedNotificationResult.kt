/*
 * Closed set of two results; only OnShowDialer carries data, a phone number String.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.mvi

sealed class ApagBlockedNotificationResult {
    data class OnShowDialer(val phoneNumber: String) : ApagBlockedNotificationResult()
    object Acknowledged : ApagBlockedNotificationResult()
}
