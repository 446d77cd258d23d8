/*
 * Function object that, when invoked with no arguments, sends onUiEvent a
 * NotReceivedSmsTokenClickEvent built from its stored error and description.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction

internal class NotReceivedSmsTokenClickLambda(
    private val onUiEvent: (ValidateSmsTokenAction) -> Unit,
    private val error: String,
    private val errorDescription: String,
) : () -> Unit {
    override fun invoke() = onUiEvent.invoke(
        ValidateSmsTokenAction.NotReceivedSmsTokenClickEvent(
            error,
            errorDescription,
        ),
    )
}
