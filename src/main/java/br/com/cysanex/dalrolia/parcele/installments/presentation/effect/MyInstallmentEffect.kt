/*
 * Declares installment effects; its only case, Navigate, carries a route string.
 */
package br.com.cysanex.dalrolia.parcele.installments.presentation.effect

sealed interface MyInstallmentEffect {

    data class Navigate(val route: String) : MyInstallmentEffect
}
