/*
 * Turns a no-argument click callback into one fixed HomeBankAction sent to onUiEvent, so the click
 * handler holds no logic.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankAction

class ChangeObfuscatedValuesClickDispatcher(
    private val onUiEvent: (HomeBankAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(HomeBankAction.ChangeObfuscatedValuesClick)
    }
}
