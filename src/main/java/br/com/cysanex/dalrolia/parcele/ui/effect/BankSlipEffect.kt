/*
 * A sealed effect type whose single case carries a route string for navigation.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

sealed interface BankSlipEffect{

    data class OnNavigation(val route: String): BankSlipEffect
}
