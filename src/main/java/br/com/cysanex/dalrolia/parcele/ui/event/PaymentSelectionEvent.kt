/*
 * Sealed event type whose single case carries a route string for navigation.
 */
package br.com.cysanex.dalrolia.parcele.ui.event

sealed interface PaymentSelectionEvent {

    data class OnClickNavigation(val route: String) : PaymentSelectionEvent
}
