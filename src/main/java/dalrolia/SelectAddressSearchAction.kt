/*
 * Wraps a SelectAddressAction handler as a no-argument callback that sends
 * SelectAddressAction.Search on each call.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi.SelectAddressAction

class SelectAddressSearchAction(
    private val onUiEvent: (SelectAddressAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onUiEvent(
        SelectAddressAction.Search
    )
}
