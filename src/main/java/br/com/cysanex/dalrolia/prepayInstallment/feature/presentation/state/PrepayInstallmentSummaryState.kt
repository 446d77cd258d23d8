/*
 * Wraps an optional prepayment summary as immutable state, which stays null unless a summary is
 * passed in.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepaySummary

data class PrepayInstallmentSummaryState(
    val prepaySummary: PrepaySummary? = null
)
