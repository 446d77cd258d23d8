/*
 * Sealed type whose only variant carries a route, read from Java as a plain field.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

sealed interface PartialBalanceUiEffect {
    data class Navigation(@JvmField val route: String): PartialBalanceUiEffect
}
