/*
 * Wraps an untyped receiver as an event callback that forwards each event to that view model's
 * sendEvent.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.QuantityOfInstallmentsViewModel

class ViewModelEventReference(private val receiver: Any) : Function1<QuantityOfInstallmentEvent, Unit> {
    /**
     * A receiver that is not a QuantityOfInstallmentsViewModel makes this cast throw
     * ClassCastException.
     */
    override fun invoke(event: QuantityOfInstallmentEvent) {
        (receiver as QuantityOfInstallmentsViewModel).sendEvent(event)
    }
}
