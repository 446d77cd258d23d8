/*
 * Click action that sends ServiceOptionJ to onUiEvent and returns true, so the click counts as
 * handled.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuFlagActionLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Boolean {

    override fun invoke(): Boolean {
        onUiEvent(ServiceMenuAction.ServiceOptionJ)
        return true
    }
}
