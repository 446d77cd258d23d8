/*
 * Click callback that sends HelpClick to onUiEvent on each call, like HelpButtonSemantics's
 * accessibility click.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class EmitActionOnClick(private val onUiEvent: (ServiceMenuAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onUiEvent(ServiceMenuAction.HelpClick)
    }
}
