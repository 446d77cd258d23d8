/*
 * Supplies the body of a ConstraintLayout on the create-password screen as a plain (Composer, Int)
 * function object. Each call either skips or runs a composable group on the given composer. That
 * group resets the layout scope, then draws a dotted numeric password field driven by the view
 * state. If the scope's helpers hash differs after composing, it calls onHelpersChanged.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState

import com.ds.annecy.core_components.annecy_input_text.dottedpassword.AnnecyInputDottedPassword

internal class CreatePasswordContentLambda(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val uiState: CreatePasswordViewState,
    private val onUiEvent: (CreatePasswordAction) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skip the content when nothing changed since the last composition
        if (changedFlags and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Capture the helpers hash before reset so changes made while composing this content can
        // be detected afterwards.
        // The body runs as a composable lambda group on the given composer.
        composableLambdaInstance(-1, true, @Composable {
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // remember has no keys, so only the first composition reads uiState.password. A later
        // state with a different password does not reset the field; the value changes only through
        // this state object.
        val state = remember {
            mutableStateOf(uiState.password)
        }
        // The field reads its text from the remembered state and not from uiState. The keyboard is
        // numeric with no IME action.
        AnnecyInputDottedPassword(
            modifier = Modifier.fillMaxWidth(),
            textInput = state.value,
            textHint = stringResource(ResourceIds6.AppStrings.create_password_text_hint),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.None
            ),
            isError = uiState.hasError,
            maxInputChar = 6,
            onValueChange = PasswordInputHandler(
                state,
                onUiEvent,
                uiState
            )
        )
        // The hash was read before reset, so any difference means composing this content changed
        // the scope's helpers. The callback runs only then, not on every pass.
        if (helpersHashCode != scope.helpersHashCode) {
            onHelpersChanged()
        }
        }).invoke(composer, changedFlags)
    }
}
