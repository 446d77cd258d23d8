/*
 * A Boolean lambda that ClickableButtonSemantics uses as its onClick action; each call sends one
 * cards-click action.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class SendActionAndConfirmLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Boolean {

    override fun invoke(): Boolean {
        return sendCardsClick()
    }

    private fun sendCardsClick(): Boolean {
        onUiEvent(ServiceMenuAction.CardsClick)
        // Returning true marks the click as handled.
        return true
    }
}
