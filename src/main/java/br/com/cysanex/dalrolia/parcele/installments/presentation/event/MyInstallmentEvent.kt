/*
 * Declares installment events: a stateless default and a click carrying a route.
 */
package br.com.cysanex.dalrolia.parcele.installments.presentation.event

sealed interface MyInstallmentEvent {
    object DefaultEvent : MyInstallmentEvent

    /**
     * Not a data class, so two instances with the same route are not equal.
     */
    class OnClickNavigation(val route: String) : MyInstallmentEvent
}
