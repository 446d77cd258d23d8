/*
 * Wraps the event callback as a no-argument function that sends ServiceOptionF each time it is
 * invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuOptionFLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(ServiceMenuAction.ServiceOptionF)
    }
}
