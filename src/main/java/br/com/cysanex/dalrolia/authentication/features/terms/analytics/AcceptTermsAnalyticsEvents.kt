/*
 * Sealed root type for accept-terms analytics events; it declares no members.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.analytics

sealed class AcceptTermsAnalyticsEvents
