/*
 * Sends ServiceMenuAction.ServiceOptionE to onUiEvent whenever this Unit-returning callback is
 * invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuSendActionLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        onUiEvent(ServiceMenuAction.ServiceOptionE)
    }
}
