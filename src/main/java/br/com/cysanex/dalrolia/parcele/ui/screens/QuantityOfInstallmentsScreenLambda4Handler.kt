/*
 * Listener that takes any QuantityOfInstallmentEvent and returns Unit, holding no state and
 * causing no side effects.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent

internal object QuantityOfInstallmentsScreenLambda4Handler : (QuantityOfInstallmentEvent) -> Unit {
    override fun invoke(event: QuantityOfInstallmentEvent) = Unit
}
