package dalrolia

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState

class RetypePasswordInputHandler(private val onUiEvent: (CreatePasswordAction) -> Unit, private val uiState: CreatePasswordViewState) : (String) -> Unit {

    override fun invoke(input: String) {
        onUiEvent(CreatePasswordAction.ValidateRetypePassword(input))
        // Unlike the line above, this check takes both values from uiState, not from input, so it
        // sees whatever uiState holds when called.
        onUiEvent(CreatePasswordAction.VerifyHasFieldError(uiState.password, uiState.retypePassword))
    }
}
