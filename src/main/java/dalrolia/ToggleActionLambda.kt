/*
 * A Boolean lambda that ConditionalButtonSemantics uses as its onClick action; each call sends one
 * dismiss action.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ToggleActionLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Boolean {

    override fun invoke(): Boolean {
        return sendDismiss()
    }

    private fun sendDismiss(): Boolean {
        onUiEvent(ServiceMenuAction.Dismiss)
        // Returning true marks the click as handled.
        return true
    }
}
