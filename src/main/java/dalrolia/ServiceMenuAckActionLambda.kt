/*
 * Forwards ServiceMenuAction.ServiceOptionN to onUiEvent when invoked as a click action.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuAckActionLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Boolean {

    override fun invoke(): Boolean {
        onUiEvent(ServiceMenuAction.ServiceOptionN)
        // Reports the click as handled.
        return true
    }
}
