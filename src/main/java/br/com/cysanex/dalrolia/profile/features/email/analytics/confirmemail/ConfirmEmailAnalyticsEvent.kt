/*
 * Declares the internal sealed root type for confirm-email analytics events.
 */
package br.com.cysanex.dalrolia.profile.features.email.analytics.confirmemail

internal sealed class ConfirmEmailAnalyticsEvent
