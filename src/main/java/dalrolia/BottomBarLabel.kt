/*
 * Wraps a callback as a no-argument function that sends SelectCellPhoneAction.RetryAction to it on
 * every invocation.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneAction

class BottomBarLabel(private val onUiEvent: (SelectCellPhoneAction) -> Unit) : (() -> Unit) {

    override fun invoke() {
        this.dispatch()
    }

    private fun dispatch() {
        this.onUiEvent(SelectCellPhoneAction.RetryAction)
    }
}
