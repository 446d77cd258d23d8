package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

/**
 * Plain click callback that sends EvaluateAppClick, the same action RateClickHandler sends.
 */
internal class DispatchActionTwice(private val onUiEvent: (ServiceMenuAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onUiEvent(ServiceMenuAction.EvaluateAppClick)
    }
}
