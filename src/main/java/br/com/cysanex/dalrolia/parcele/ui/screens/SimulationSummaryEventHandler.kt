package br.com.cysanex.dalrolia.parcele.ui.screens

import br.com.cysanex.dalrolia.parcele.ui.event.SimulationSummaryEvent

// Event handler that ignores every event.
object SimulationSummaryEventHandler : (SimulationSummaryEvent) -> Unit {
    /**
     * Every SimulationSummaryEvent is accepted and has no effect.
     */
    override fun invoke(event: SimulationSummaryEvent) {
    }
}
