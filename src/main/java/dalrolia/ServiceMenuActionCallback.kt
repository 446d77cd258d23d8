/*
 * A no-argument callback: invoking it or calling invokeAction directly sends ServiceOptionA to the
 * supplied handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuActionCallback(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    fun invokeAction() {
        onUiEvent(ServiceMenuAction.ServiceOptionA)
    }
}
