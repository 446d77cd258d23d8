package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

/**
 * Click callback sending ProfileClick, the same event as the profile accessibility action.
 */
internal class ServiceMenuProfileClickLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(ServiceMenuAction.ProfileClick)
    }
}
