package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.mvi.CreditCardStatusAction

/**
 * Turns any clicked text into a PhoneOthersClick event carrying the number fixed at construction.
 */
class CreditCardStatusPhoneOthersClickHandler(
    private val onUiEvent: (CreditCardStatusAction) -> Unit,
    private val phoneOthers: String,
) : (String) -> Unit {
    // The clicked value is ignored; the captured number is sent instead.
    override fun invoke(value: String) {
        onUiEvent(CreditCardStatusAction.PhoneOthersClick(phoneOthers))
    }
}
