/*
 * Binds one PaymentMethod to the event sink as a no-argument callback; each call emits a
 * SaveSimulation event for that simulation, usable wherever a () -> Unit is expected.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.simulations.presentation.event.SimulationsEvent

internal class SaveSimulationCallback(
    private val onSendEvent: (SimulationsEvent) -> Unit,
    private val simulation: PaymentMethod
) : Function0<Unit> {

    override fun invoke() {
        sendSaveEvent()
    }

    fun sendSaveEvent() {
        onSendEvent(
            SimulationsEvent.SaveSimulation(simulation)
        )
    }
}
