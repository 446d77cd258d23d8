/*
 * Closed set of three events; only OnClickNavigation carries data, a route string.
 */
package br.com.cysanex.dalrolia.parcele.ui.event

sealed interface ChooseInstallmentEvent {
    object Pending : ChooseInstallmentEvent
    data class OnClickNavigation(val route: String) : ChooseInstallmentEvent
    object Cancel : ChooseInstallmentEvent
}
