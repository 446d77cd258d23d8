/*
 * A plain () -> Unit callback that forwards an account-click action to onUiEvent and returns
 * nothing.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

/**
 * Dispara uma ação. [invoke] deve executar [sendAccountClick].
 */
internal class SendServiceActionLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        sendAccountClick()
    }

    private fun sendAccountClick() {
        onUiEvent(ServiceMenuAction.AccountClick)
    }
}
