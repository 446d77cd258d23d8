/*
 * Holds an immutable snapshot of a screen's state around an installment, a quantity, simulations
 * and an optional selected one, plus loading and error flags.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Simulation

/**
 * Defaults give the starting state: not loading, quantity 1, no simulations and no error. New
 * states come from copy() with changed fields.
 */
data class InstallmentQuantityState (
    val isLoading: Boolean = false,
    val installment: Installment? = null,
    val quantity: Int = 1,
    val remainingInstallment: Int = 0,
    val simulations: List<Simulation> = listOf(),
    val selectedSimulation: Simulation? = null,
    val error: PrepayInstallmentError? = null
)
