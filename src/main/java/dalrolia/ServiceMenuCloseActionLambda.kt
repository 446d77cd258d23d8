/*
 * Plain () -> Unit callback that sends ServiceMenuAction.ServiceOptionJ to onUiEvent each time it
 * is invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuCloseActionLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        onUiEvent(ServiceMenuAction.ServiceOptionJ)
    }
}
