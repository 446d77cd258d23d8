package dalrolia

import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankAction

/**
 * Each invocation sends HomeBankAction.MenuIconClick to onUiEvent; it keeps no state.
 */
class FirstActionDispatcher(
    private val onUiEvent: (HomeBankAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(HomeBankAction.MenuIconClick)
    }
}
