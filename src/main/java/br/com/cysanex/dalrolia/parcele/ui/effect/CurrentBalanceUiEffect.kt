/*
 * A closed set of effects with one navigation case; @JvmField makes route a plain public field for
 * Java callers instead of a getter.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

sealed interface CurrentBalanceUiEffect {
    data class Navigation(@JvmField val route: String) : CurrentBalanceUiEffect
}
