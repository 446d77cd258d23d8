package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

/**
 * Click callback of the developer menu item; sends DeveloperMenuClick.
 */
internal class DeveloperMenuClickHandler(private val onUiEvent: (ServiceMenuAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onUiEvent(ServiceMenuAction.DeveloperMenuClick)
    }
}
