/*
 * Closed analytics event type whose only case is the Default singleton.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.analytics.confirmcellphone

sealed class ConfirmCellPhoneAnalyticsEvent {
    object Default : ConfirmCellPhoneAnalyticsEvent()
}
