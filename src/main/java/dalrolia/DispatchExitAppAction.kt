/*
 * Click callback that forwards ServiceMenuAction.ExitAppClick to onUiEvent each time it is
 * invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class DispatchExitAppAction(private val onUiEvent: (ServiceMenuAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onUiEvent(ServiceMenuAction.ExitAppClick)
    }
}
