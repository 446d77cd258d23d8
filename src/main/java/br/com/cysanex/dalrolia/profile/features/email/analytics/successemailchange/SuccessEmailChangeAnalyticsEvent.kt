/*
 * Declares the internal sealed root type for successful email-change analytics events.
 */
package br.com.cysanex.dalrolia.profile.features.email.analytics.successemailchange

internal sealed class SuccessEmailChangeAnalyticsEvent
