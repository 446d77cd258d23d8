/*
 * Sends HelpClick and then returns true every time, the handled flag that Boolean-returning click
 * actions expect.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuHelpClickFlagLambda(
    private val onUiEvent: (ServiceMenuAction) -> Unit,
) : () -> Boolean {
    override fun invoke(): Boolean {
        onUiEvent(ServiceMenuAction.HelpClick)
        return true
    }
}
