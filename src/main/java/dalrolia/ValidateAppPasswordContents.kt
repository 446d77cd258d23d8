package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordAction
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordViewState
import com.ds.annecy.core_components.annecy_input_text.dottedpassword.AnnecyInputDottedPassword
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType

/**
 * Title and description of the "type your current app password" screens.
 */
@Composable
fun ValidateAppPasswordTitleContent(modifier: Modifier) {
    Column(modifier = modifier) {
        AnnecyHeading(text = stringResource(R.string.validate_app_password_title), type = HeadingType.MD)
        AnnecyBody(text = stringResource(R.string.validate_app_password_description))
    }
}

/**
 * The six-digit app password field; every keystroke is sent as OnTypingPassword.
 */
@Composable
fun ValidateAppPasswordFieldContent(
    modifier: Modifier,
    uiState: ValidateAppPasswordViewState,
    onUiEvent: (ValidateAppPasswordAction) -> Unit
) {
    val password = remember { mutableStateOf(uiState.password) }
    AnnecyInputDottedPassword(
        modifier = modifier.fillMaxWidth(),
        textInput = password.value,
        textHint = stringResource(R.string.validate_app_password_text_hint),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        onValueChange = remember(onUiEvent) { PasswordTypingLambda(password, onUiEvent) }
    )
}
