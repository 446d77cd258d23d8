/*
 * Sends a dismiss action through onUiEvent on each call and returns nothing; ToggleActionLambda
 * does the same but also returns true.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class SendDismissActionLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        sendDismiss()
    }

    private fun sendDismiss() {
        onUiEvent(ServiceMenuAction.Dismiss)
    }
}
