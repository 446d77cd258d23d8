/*
 * Wraps the screen's event callback as a no-argument function that sends ServiceOptionL on every
 * call.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuActionLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(ServiceMenuAction.ServiceOptionL)
    }
}
