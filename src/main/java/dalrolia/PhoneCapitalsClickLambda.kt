/*
 * Click handler that sends a PhoneCapitalsClick action with the number stored at construction, or
 * an empty string when it is null.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardAction

private class PhoneCapitalsClickLambda(
    private val onUiEvent: (CreditCardAction) -> Unit,
    private val phoneCapitals: String?
) : (String) -> Unit {

    override fun invoke(phoneCapitals: String) = applyTo()

    private fun applyTo() = onUiEvent(CreditCardAction.PhoneCapitalsClick(phoneCapitals.orEmpty()))
}
