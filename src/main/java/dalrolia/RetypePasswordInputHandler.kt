package dalrolia

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState

class RetypePasswordInputHandler(private val onUiEvent: (CreatePasswordAction) -> Unit, private val uiState: CreatePasswordViewState) : (String) -> Unit {

    override fun invoke(input: String) {
        onUiEvent(CreatePasswordAction.ValidateRetypePassword(input))
        // This check takes the password from uiState and the retyped value from input, so it
        // sees the text just entered.
        onUiEvent(CreatePasswordAction.VerifyHasFieldError(uiState.password, input))
    }
}
