/*
 * No-argument click function that sends ServiceOptionO, the same event the button semantics'
 * accessibility click sends.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuDispatchLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(ServiceMenuAction.ServiceOptionO)
    }
}
