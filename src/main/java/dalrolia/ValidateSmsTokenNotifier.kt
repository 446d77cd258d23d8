/*
 * wraps onUiEvent as a no-argument callback; each invocation sends ContactSupportAction to it.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction

class ValidateSmsTokenNotifier(private val onUiEvent: (action: ValidateSmsTokenAction) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onUiEvent(ValidateSmsTokenAction.ContactSupportAction)
    }
}
