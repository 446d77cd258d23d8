/*
 * Click action that sends ServiceOptionL to onUiEvent and returns true;
 * ServiceMenuOptionButtonSemantics uses it.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuConfirmActionLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Boolean {

    override fun invoke(): Boolean {
        onUiEvent(ServiceMenuAction.ServiceOptionL)
        return true
    }
}
