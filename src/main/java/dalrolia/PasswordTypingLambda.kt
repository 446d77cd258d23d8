/*
 * Password field callback that stores each typed value in Compose state first, then reports it to
 * the UI event handler as a typing action.
 */
package dalrolia

import androidx.compose.runtime.MutableState
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordAction

class PasswordTypingLambda(
    private val state: MutableState<String>,
    private val onUiEvent: (ValidateAppPasswordAction) -> Unit,
) : (String) -> Unit {
    override fun invoke(input: String) {
        state.value = input
        onUiEvent(ValidateAppPasswordAction.OnTypingPassword(input))
    }
}
