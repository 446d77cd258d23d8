package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressAction

/**
 * Zero-argument click callback; every call sends Dismiss to onUiEvent.
 */
class ConfirmAddressDismissClickLambda internal constructor(private val onUiEvent: (ConfirmAddressAction) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onUiEvent.invoke(ConfirmAddressAction.Dismiss)
    }
}
