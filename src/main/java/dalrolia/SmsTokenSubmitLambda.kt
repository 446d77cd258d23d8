package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction

/**
 * Adapts a no-argument click callback into a ConfirmSmsTokenClickEvent dispatch.
 */
class SmsTokenSubmitLambda(
    private val onUiEvent: (ValidateSmsTokenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        sendConfirm()
    }

    private fun sendConfirm() {
        onUiEvent(ValidateSmsTokenAction.ConfirmSmsTokenClickEvent)
    }
}
