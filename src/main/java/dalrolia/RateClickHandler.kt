/*
 * Accessibility click action used by RateButtonSemantics that sends EvaluateAppClick, then returns
 * true to mark the click as handled.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class RateClickHandler(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onUiEvent(ServiceMenuAction.EvaluateAppClick)
        return true
    }
}
