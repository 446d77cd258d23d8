/*
 * Public sealed event type; Other is a singleton case, compared by identity.
 */
package br.com.cysanex.dalrolia.profile.features.email.analytics.selectemail

sealed class SelectEmailAnalyticsEvent {
    object Other : SelectEmailAnalyticsEvent()
}
