package dalrolia

import androidx.compose.ui.focus.FocusManager

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction

class FilledSmsTokenLambda(
    private val onUiEvent: (ValidateSmsTokenAction) -> Unit,
    private val focusManager: FocusManager,
) : (String) -> Unit {

    override fun invoke(value: String) {
        onUiEvent(ValidateSmsTokenAction.FilledSmsTokenEvent(value))
        // The event has already been sent, so any exception from clearing focus is caught and
        // discarded without affecting it.
        runCatching {
            focusManager.clearFocus()
        }
    }
}
