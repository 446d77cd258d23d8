/*
 * Adapts the event sink into a no-argument callback that emits SimulationsEvent.Cancel each time
 * it is invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.simulations.presentation.event.SimulationsEvent

internal class SendEventCallback(private val onSendEvent: (SimulationsEvent) -> Unit) : Function0<Unit> {
    override fun invoke() {
        sendCancelEvent()
    }

    fun sendCancelEvent() {
        onSendEvent(SimulationsEvent.Cancel)
    }
}
