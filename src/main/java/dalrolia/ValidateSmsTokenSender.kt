/*
 * wraps onUiEvent as a no-argument callback; each invocation sends DismissAction to it.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction

class ValidateSmsTokenSender(private val onUiEvent: (action: ValidateSmsTokenAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onUiEvent(ValidateSmsTokenAction.DismissAction)
    }
}
