/*
 * Event listener for the lambda-3 content; it receives every QuantityOfInstallmentEvent and
 * returns Unit without acting on it.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent

internal object QuantityOfInstallmentsScreenLambda3Handler : (QuantityOfInstallmentEvent) -> Unit {
    override fun invoke(event: QuantityOfInstallmentEvent) = Unit
}
