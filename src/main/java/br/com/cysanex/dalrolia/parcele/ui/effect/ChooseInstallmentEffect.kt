/*
 * A sealed effect type with an Idle singleton and a navigation case carrying a route.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

sealed interface ChooseInstallmentEffect{

    object Idle: ChooseInstallmentEffect
    data class OnNavigation(val route: String): ChooseInstallmentEffect

}
