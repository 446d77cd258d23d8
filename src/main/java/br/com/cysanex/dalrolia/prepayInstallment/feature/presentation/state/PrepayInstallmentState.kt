/*
 * Immutable screen state pairing installments with a loading flag and an optional error; the
 * no-argument default holds null installments, no error and isLoading false.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment

data class PrepayInstallmentState (
    val transactions: List<Installment>? = null,
    val isLoading: Boolean = false,
    val error: PrepayInstallmentError? = null
)
