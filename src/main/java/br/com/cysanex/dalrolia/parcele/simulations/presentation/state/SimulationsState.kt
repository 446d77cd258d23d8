/*
 * Immutable state for the simulations screen: loading and expand flags, optional payment-method
 * list and optional error, all defaulting to empty.
 */
package br.com.cysanex.dalrolia.parcele.simulations.presentation.state

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

/**
 * Every field is a val, so updates make a new instance, typically via the generated copy().
 */
data class SimulationsState(
    val isLoading: Boolean = false,
    val showEntireList: Boolean = false,
    val simulations: List<PaymentMethod>? = null,
    val errorParcele: ErrorParcele? = null
)
