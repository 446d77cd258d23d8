/*
 * Click callback that, on every invocation, sends UnconfirmedCellAction.Dismiss to the supplied
 * onUiEvent handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi.UnconfirmedCellAction

class UnconfirmedCellClickHandler(val onUiEvent: (UnconfirmedCellAction) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onUiEvent.invoke(UnconfirmedCellAction.Dismiss)
    }
}
