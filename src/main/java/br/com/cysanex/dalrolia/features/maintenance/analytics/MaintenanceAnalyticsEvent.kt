/*
 * Sealed hierarchy of maintenance analytics events, so a when over it can be exhaustive; its
 * single object marks a screen view.
 */
package br.com.cysanex.dalrolia.features.maintenance.analytics

sealed class MaintenanceAnalyticsEvent {
    object MaintenanceScreenViewed : MaintenanceAnalyticsEvent()
}
