/*
 * Sealed type whose single variant carries a route string for navigation.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

sealed interface PaymentSelectionEffect {
    data class OnNavigation(val route: String) : PaymentSelectionEffect
}
