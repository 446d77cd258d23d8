/*
 * Immutable summary state holding an optional PaymentMethod in simlation (null by default) and a
 * pixEnabled flag (false by default).
 */
package br.com.cysanex.dalrolia.parcele.simulations.presentation.state

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod

data class PendingSimulationSummaryState(
    val simlation: PaymentMethod? = null,
    val pixEnabled: Boolean = false
)
