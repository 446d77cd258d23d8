/*
 * Renders the confirm-password field of a create-password screen as a composable function object
 * placed inside a ConstraintLayout scope. Each invocation reads the scope's helper hash and resets
 * the scope. It then emits a six-digit numeric dotted input driven by the view state, and calls
 * onHelpersChanged if the hash changed.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState

import com.ds.annecy.core_components.annecy_input_text.TextHelper
import com.ds.annecy.core_components.annecy_input_text.dottedpassword.AnnecyInputDottedPassword

internal class CreatePasswordFormLambda(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val uiState: CreatePasswordViewState,
    private val onUiEvent: (CreatePasswordAction) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read before the reset so the check at the end compares against the helpers as they were
        // before this content ran.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val retypePasswordLabel =
            stringResource(R.string.create_password_text_hint_confirm_password)
        AnnecyInputDottedPassword(
            modifier = Modifier.fillMaxWidth(),
            textInput = uiState.retypePassword,
            textHint = retypePasswordLabel,
            textHelper = if (!uiState.isSamePassword && uiState.retypePassword.length == 6) {
                TextHelper(stringResource(R.string.retype_password_error), "")
            } else {
                null
            },
            isError = (!uiState.isSamePassword && uiState.retypePassword.length == 6) || uiState.hasError,
            maxInputChar = 6,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.None
            ),
            onValueChange = RetypePasswordInputHandler(onUiEvent, uiState),
        )
        // The owner is notified only when composing this content left the scope's helpers
        // different.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
