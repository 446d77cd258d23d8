/*
 * Closed set of bank slip events; only Initial and OnClickNavigation carry data, the other four
 * are singletons.
 */
package br.com.cysanex.dalrolia.parcele.ui.event

sealed interface BankSlipEvent {
    data class Initial(val isRouteMySimulation: Boolean = false) : BankSlipEvent
    object Reset : BankSlipEvent
    object Refresh : BankSlipEvent
    object Idle : BankSlipEvent
    object Dismiss : BankSlipEvent
    data class OnClickNavigation(val route: String) : BankSlipEvent
}
