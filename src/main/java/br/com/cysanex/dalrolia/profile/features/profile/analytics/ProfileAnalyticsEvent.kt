/*
 * Sealed set of profile analytics events, with Open as a singleton case.
 */
package br.com.cysanex.dalrolia.profile.features.profile.analytics

sealed class ProfileAnalyticsEvent {

    object Open : ProfileAnalyticsEvent()
}
