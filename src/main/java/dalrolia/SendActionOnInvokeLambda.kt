/*
 * Unit-returning counterpart of SendActionAndConfirmLambda, for places that expect a plain () ->
 * Unit callback rather than a semantics action.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

/**
 * Dispara exatamente uma [ServiceMenuAction.CardsClick].
 */
internal class SendActionOnInvokeLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        sendCardsClick()
    }

    private fun sendCardsClick() {
        onUiEvent(ServiceMenuAction.CardsClick)
    }
}
