/*
 * Defines a closed set of stateless singleton analytics events for the terms screen.
 */
package br.com.cysanex.dalrolia.profile.features.terms.analytics

sealed class TermsAnalyticsEvent {

    object TermsViewed : TermsAnalyticsEvent()

    object TermsRejected : TermsAnalyticsEvent()
}
