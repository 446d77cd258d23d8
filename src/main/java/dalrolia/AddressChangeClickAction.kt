/*
 * Wraps a SuccessAddressChangeAction callback as a no-argument function that emits Done each time
 * it is invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeAction

class AddressChangeClickAction(
    private val onUiEvent: (uiEvent: SuccessAddressChangeAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onUiEvent(SuccessAddressChangeAction.Done)
    }
}
