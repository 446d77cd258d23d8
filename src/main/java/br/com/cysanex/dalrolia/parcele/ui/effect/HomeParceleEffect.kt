/*
 * A closed set of effects: navigate to a route, or a fallback declared as a plain object rather
 * than a data object.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

sealed interface HomeParceleEffect {
    data class OnNavigation(val route: String) : HomeParceleEffect
    object FallbackEffect: HomeParceleEffect
}
