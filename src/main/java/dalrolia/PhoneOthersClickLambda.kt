/*
 * Click handler that sends a PhoneOthersClick action with the constructor's number, or an empty
 * string when it is null.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardAction

private class PhoneOthersClickLambda(
    private val onUiEvent: (CreditCardAction) -> Unit,
    private val phoneOthers: String?
) : (String) -> Unit {

    override fun invoke(phoneOthers: String) = applyTo()

    private fun applyTo() = onUiEvent(CreditCardAction.PhoneOthersClick(phoneOthers.orEmpty()))
}
