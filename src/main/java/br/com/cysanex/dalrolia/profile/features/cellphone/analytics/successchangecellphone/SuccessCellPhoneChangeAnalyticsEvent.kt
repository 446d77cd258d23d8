/*
 * Closed analytics event type whose only case is the Default singleton.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.analytics.successchangecellphone

sealed class SuccessCellPhoneChangeAnalyticsEvent {
    object Default : SuccessCellPhoneChangeAnalyticsEvent()
}
