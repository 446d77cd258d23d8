/*
 * Read-only simulation summary screen state: one item summary plus dashed-divider row lists for
 * fees charged, linked expense and interest rate with CET.
 */
package br.com.cysanex.dalrolia.parcele.ui.state

import br.com.cysanex.dalrolia.parcele.model.DashedDividerInfo
import br.com.cysanex.dalrolia.parcele.model.ItemSimulationSummary

/**
 * Every field has a default, so the no-argument constructor gives an initial state; update it
 * through copy().
 */
data class SimulationSummaryUiState(
    val itemSimulationSummary: ItemSimulationSummary = ItemSimulationSummary(),
    val feesCharged: List<DashedDividerInfo> = listOf(),
    val linkedExpense: List<DashedDividerInfo> = listOf(),
    val interestRateAndCet: List<DashedDividerInfo> = listOf()
)
