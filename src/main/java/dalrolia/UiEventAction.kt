/*
 * No-argument action that sends a switch-click action to the supplied UI event handler each time
 * it is invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountAction

private class UiEventAction(
    private val onUiEvent: (DigitalAccountAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent.invoke(DigitalAccountAction.SwitchClick)
    }
}
