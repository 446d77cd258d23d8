/*
 * Analytics events for registration data; the only case, a singleton, carries no data.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.analytics

sealed class RegistrationDataAnalyticsEvent {
    object EmptyAnalyticsEvent : RegistrationDataAnalyticsEvent()
}
