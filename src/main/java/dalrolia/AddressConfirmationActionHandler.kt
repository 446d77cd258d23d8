/*
 * Accepts any address-confirmation action as a function and ignores it, returning Unit.
 */
package dalrolia

import br.com.cysanex.dalrolia.card.features.addressconfirmation.mvi.AddressConfirmationAction

object AddressConfirmationActionHandler : (AddressConfirmationAction) -> Unit {
    override fun invoke(action: AddressConfirmationAction) = Unit
}
