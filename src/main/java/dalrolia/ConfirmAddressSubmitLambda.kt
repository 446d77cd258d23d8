/*
 * Adapts an action callback into a no-argument handler; each call sends OnNavigateBack, as the
 * dismiss handler does.
 */
package dalrolia

import br.com.cysanex.dalrolia.card.features.addressconfirmation.mvi.AddressConfirmationAction

private class ConfirmAddressSubmitLambda(
    private val action: (AddressConfirmationAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        action(AddressConfirmationAction.OnNavigateBack)
    }
}
