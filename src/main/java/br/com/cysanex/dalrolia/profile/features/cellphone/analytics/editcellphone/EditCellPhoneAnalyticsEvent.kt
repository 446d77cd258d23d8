/*
 * Closed analytics event type whose only case is the Default singleton.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.analytics.editcellphone

sealed class EditCellPhoneAnalyticsEvent {
    object Default : EditCellPhoneAnalyticsEvent()
}
