/*
 * A no-argument callback that sends ServiceOptionI to the supplied handler each time it runs.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuEventCallback(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onUiEvent(ServiceMenuAction.ServiceOptionI)
    }
}
