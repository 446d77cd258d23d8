/*
 * Closed set of simulations events: Reload and Cancel are data-free singletons, while the others
 * carry a route or the pending installment as a PaymentMethod.
 */
package br.com.cysanex.dalrolia.parcele.simulations.presentation.event

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod

sealed interface SimulationsEvent {
    object Reload : SimulationsEvent
    data class OnNavigate(val route: String) : SimulationsEvent
    data class SaveSimulation(val pendingInstallment: PaymentMethod) : SimulationsEvent
    object Cancel : SimulationsEvent
}
