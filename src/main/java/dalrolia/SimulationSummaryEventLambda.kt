/*
 * Adapts the event callback into a no-argument function, so each call sends
 * SimulationSummaryEvent.EmptyEvent to onEvent.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.ui.event.SimulationSummaryEvent

internal class SimulationSummaryEventLambda(private val onEvent: (evento: SimulationSummaryEvent) -> Unit):() -> Unit {
    override fun invoke() {
        emitEvent()
    }

    fun emitEvent(){
        onEvent(SimulationSummaryEvent.EmptyEvent)
    }
}
