/*
 * Closed set of actions: start, or a navigation click carrying a route.
 */
package br.com.cysanex.dalrolia.parcele.ui.event

sealed interface HomeParceleEvent {
    object OnStart : HomeParceleEvent
    data class OnNavigationClicked(val route : String) : HomeParceleEvent
}
