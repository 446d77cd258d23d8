/*
 * Turns a navigation event into a navigation effect carrying the same route.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.ui.effect.QuantityOfInstallmentEffect
import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent

internal class NavigationEffectFromEvent(private val event: QuantityOfInstallmentEvent) : Function0<QuantityOfInstallmentEffect> {
    override fun invoke(): QuantityOfInstallmentEffect {
        // Precondition: event must be OnNavigation, or this cast throws ClassCastException.
        return QuantityOfInstallmentEffect.OnNavigation((event as QuantityOfInstallmentEvent.OnNavigation).route)
    }
}
