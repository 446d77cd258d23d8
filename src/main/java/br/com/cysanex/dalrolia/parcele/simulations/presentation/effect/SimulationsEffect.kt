/*
 * Sealed effect type whose only case is navigation to a route string.
 */
package br.com.cysanex.dalrolia.parcele.simulations.presentation.effect

sealed interface SimulationsEffect {
    data class Navigate(val route: String) : SimulationsEffect
}
