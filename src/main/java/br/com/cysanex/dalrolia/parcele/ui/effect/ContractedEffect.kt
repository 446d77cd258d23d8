/*
 * A sealed effect type with one case, so a `when` over it needs no else branch.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

sealed interface ContractedEffect {
    data class OnNavigation(val route: String) : ContractedEffect
}
