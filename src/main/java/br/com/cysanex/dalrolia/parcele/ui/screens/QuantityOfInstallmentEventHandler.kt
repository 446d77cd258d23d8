/*
 * Shared single-instance callback that receives quantity-of-installment events wherever a matching
 * function type is expected.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent

internal object QuantityOfInstallmentEventHandler : (
    QuantityOfInstallmentEvent,
) -> Unit {
    override fun invoke(event: QuantityOfInstallmentEvent) {
    }
}
