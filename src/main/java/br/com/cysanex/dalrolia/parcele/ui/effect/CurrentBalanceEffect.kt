/*
 * A closed set of effects with one case, a navigation that carries a route string.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

sealed interface CurrentBalanceEffect {
    data class Navigation(val route: String) : CurrentBalanceEffect
}
