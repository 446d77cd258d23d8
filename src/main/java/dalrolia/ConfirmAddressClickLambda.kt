/*
 * Adapts an action callback into a no-argument click handler; each call sends OnConfirmAddress to
 * that callback.
 */
package dalrolia

import br.com.cysanex.dalrolia.card.features.addressconfirmation.mvi.AddressConfirmationAction

private class ConfirmAddressClickLambda(
    private val action: (AddressConfirmationAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        action(AddressConfirmationAction.OnConfirmAddress)
    }
}
