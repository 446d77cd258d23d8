/*
 * Two events: OnNavigation carries a route string, Abort carries nothing.
 */
package br.com.cysanex.dalrolia.parcele.ui.event

sealed interface ContractedEvent {
    data class OnNavigation(val route: String) : ContractedEvent

    object Abort : ContractedEvent
}
