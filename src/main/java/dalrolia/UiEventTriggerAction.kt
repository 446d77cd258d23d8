/*
 * Acts as a no-argument callback that sends CancelClicked to onUiEvent and always returns true.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent

class UiEventTriggerAction(
    private val onUiEvent: (QuantityOfInstallmentEvent) -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onUiEvent(QuantityOfInstallmentEvent.CancelClicked)
        return true
    }
}
