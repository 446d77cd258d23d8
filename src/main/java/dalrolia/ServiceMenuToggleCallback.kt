/*
 * A callback of type () -> Boolean: invoking it or calling invokeAction sends AccountClick to the
 * handler, then always returns true.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuToggleCallback(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Boolean {
    override fun invoke() = invokeAction()

    fun invokeAction(): Boolean {
        onUiEvent(ServiceMenuAction.AccountClick)
        return true
    }
}
