/*
 * Supplies a navigation effect to the simulation summary screen and needs no input to do so.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute.SimulationSummaryScreen
import br.com.cysanex.dalrolia.parcele.ui.effect.QuantityOfInstallmentEffect

internal object NavigationEffectProvider : Function0<QuantityOfInstallmentEffect> {
    override fun invoke(): QuantityOfInstallmentEffect {
        // Each call builds a new OnNavigation with the fixed summary route.
        return QuantityOfInstallmentEffect.OnNavigation(SimulationSummaryScreen.route)
    }
}
