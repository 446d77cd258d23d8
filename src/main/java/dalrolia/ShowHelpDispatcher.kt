/*
 * Sends HomeBankAction.ShowHelp to onUiEvent each time it is invoked, for use as a click lambda.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankAction

class ShowHelpDispatcher(
    private val onUiEvent: (HomeBankAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(HomeBankAction.ShowHelp)
    }
}
