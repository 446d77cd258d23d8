/*
 * Turns a no-argument click into HomeBankAction.MenuIconClick and sends it to onUiEvent.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankAction

class MenuIconClickDispatcher(
    private val onUiEvent: (HomeBankAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(HomeBankAction.MenuIconClick)
    }
}
