/*
 * Handles each password edit by storing the text, then sending a validation action and a
 * field-error check against the retyped value.
 */
package dalrolia

import androidx.compose.runtime.MutableState
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState

class PasswordInputHandler(
    private val text: MutableState<String>,
    private val onUiEvent: (CreatePasswordAction) -> Unit,
    private val uiState: CreatePasswordViewState
) : (String) -> Unit {

    override fun invoke(input: String) {
        text.value = input
        onUiEvent(CreatePasswordAction.ValidatePassword(input))
        // text.value was just set, so it equals input; the retyped value comes from the uiState
        // given at construction.
        onUiEvent(CreatePasswordAction.VerifyHasFieldError(text.value, uiState.retypePassword))
    }
}
