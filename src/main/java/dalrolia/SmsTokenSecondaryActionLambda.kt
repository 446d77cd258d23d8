package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction

/**
 * Every invocation dispatches CloseScreenAction through onUiEvent, and nothing else runs.
 */
class SmsTokenSecondaryActionLambda(
    private val onUiEvent: (ValidateSmsTokenAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onUiEvent(ValidateSmsTokenAction.CloseScreenAction)
    }
}
