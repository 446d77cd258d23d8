/*
 * A click callback that turns a tap into a Reload action, sent through the event handler it is
 * given.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressAction

internal class ConfirmAddressClickHandler(private val onUiEvent: (ConfirmAddressAction) -> Unit) :
    () -> Unit {

    override fun invoke() {
        onUiEvent(ConfirmAddressAction.Reload)
    }
}
