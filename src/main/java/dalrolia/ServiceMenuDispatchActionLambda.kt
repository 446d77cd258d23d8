/*
 * Unit-returning callback that sends ServiceMenuAction.ServiceOptionN to onUiEvent on each
 * invocation.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuDispatchActionLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        onUiEvent(ServiceMenuAction.ServiceOptionN)
    }
}
