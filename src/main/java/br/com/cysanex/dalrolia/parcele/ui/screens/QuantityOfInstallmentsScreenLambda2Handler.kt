/*
 * Event listener for the lambda-2 content that accepts every QuantityOfInstallmentEvent and does
 * nothing with it.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent

internal object QuantityOfInstallmentsScreenLambda2Handler : (QuantityOfInstallmentEvent) -> Unit {
    override fun invoke(event: QuantityOfInstallmentEvent) = Unit
}
