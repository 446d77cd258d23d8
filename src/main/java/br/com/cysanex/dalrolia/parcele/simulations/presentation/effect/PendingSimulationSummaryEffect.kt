/*
 * Closed set of pending simulation summary effects: dismiss, retry, or navigation carrying a route
 * string.
 */
package br.com.cysanex.dalrolia.parcele.simulations.presentation.effect

sealed interface PendingSimulationSummaryEffect {
    object Dismiss : PendingSimulationSummaryEffect
    object Retry : PendingSimulationSummaryEffect
    data class Navigate(val route: String) : PendingSimulationSummaryEffect
}
