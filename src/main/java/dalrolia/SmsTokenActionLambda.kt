package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction

class SmsTokenActionLambda(
    private val onUiEvent: (ValidateSmsTokenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        sendNotYourNumber()
    }

    /**
     * The action carries no input value.
     */
    private fun sendNotYourNumber() {
        onUiEvent(ValidateSmsTokenAction.NotYourNumberClickEvent)
    }
}
