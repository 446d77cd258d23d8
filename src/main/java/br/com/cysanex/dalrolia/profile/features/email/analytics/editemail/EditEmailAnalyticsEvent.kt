/*
 * Internal sealed event hierarchy; its Unknown case is a stateless singleton object.
 */
package br.com.cysanex.dalrolia.profile.features.email.analytics.editemail

internal sealed class EditEmailAnalyticsEvent {
    object Unknown : EditEmailAnalyticsEvent()
}
