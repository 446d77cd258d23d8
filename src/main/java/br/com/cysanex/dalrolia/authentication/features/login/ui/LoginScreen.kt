package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState

import dalrolia.R

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_checkbox.AnnecyCheckBox
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_input_text.AnnecyInputText
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType
import com.ds.annecy.core_components.annecy_input_text.dottedpassword.AnnecyInputDottedPassword
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Login form: CPF, password, remember-CPF box, forgot-password link, login button and the card
 * link, one under the other.
 */
@Composable
fun LoginScreen(uiState: LoginViewState, onUiEvent: (LoginAction) -> Unit) {
    val fieldModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingXXXS)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        TopBodyField(fieldModifier)
        UserCpfField(uiState, onUiEvent, fieldModifier.testTag("USER_CPF_FIELD"))
        UserPasswordField(uiState, onUiEvent, fieldModifier.testTag("USER_PASSWORD_FIELD"))
        RememberCpfField(uiState, onUiEvent, fieldModifier)
        ForgotPasswordLinkField(uiState, onUiEvent, fieldModifier)
        LoginButtonField(uiState, onUiEvent, fieldModifier.testTag("LOGIN_BUTTON"))
        CardField(uiState, onUiEvent)
    }
}

@Composable
fun LoginHeader(onUiEvent: (LoginAction) -> Unit) {
    HeaderFlow(onUiEvent, Modifier)
}

/**
 * The back arrow works as the system back.
 */
@Composable
internal fun HeaderFlow(onUiEvent: (LoginAction) -> Unit, modifier: Modifier) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    AnnecyHeaderFlow(
        modifier = modifier,
        title = stringResource(R.string.login_header_flow_title),
        leftIconIsVisible = true,
        leftClick = { backDispatcher?.onBackPressed() }
    )
}

@Composable
internal fun TopBodyField(modifier: Modifier) {
    AnnecyFormattedText(
        text = stringResource(R.string.login_top_body_text),
        modifier = modifier,
        formattedAreas = listOf(
            FormattedArea(
                text = stringResource(R.string.login_top_body_highlight),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight
            )
        )
    )
}

@Composable
internal fun UserCpfField(uiState: LoginViewState, onUiEvent: (LoginAction) -> Unit, modifier: Modifier) {
    val text = remember { mutableStateOf(uiState.cpf) }
    AnnecyInputText(
        modifier = modifier,
        text = uiState.cpf.ifEmpty { text.value },
        textHint = stringResource(R.string.login_user_cpf_text_hint),
        placeHolderText = stringResource(R.string.login_user_cpf_place_holder),
        infoMessage = if (uiState.hasErrorCpf) {
            stringResource(R.string.login_user_cpf_error_message)
        } else {
            stringResource(R.string.login_user_cpf_info_message)
        },
        isError = uiState.hasErrorCpf,
        mask = "###.###.###-##",
        annecyKeyboardType = AnnecyKeyboardType.Number,
        onTextChange = UserCpfFieldTextLambda(text, onUiEvent)
    )
}

@Composable
internal fun UserPasswordField(uiState: LoginViewState, onUiEvent: (LoginAction) -> Unit, modifier: Modifier) {
    AnnecyInputDottedPassword(
        modifier = modifier,
        textInput = uiState.password,
        textHint = stringResource(R.string.login_user_password_text_hint),
        onValueChange = UserPasswordFieldValueChangeLambda(onUiEvent)
    )
}

@Composable
internal fun RememberCpfField(uiState: LoginViewState, onUiEvent: (LoginAction) -> Unit, modifier: Modifier) {
    val isChecked = remember { mutableStateOf(uiState.isRememberUserId) }
    AnnecyCheckBox(
        modifier = modifier,
        label = stringResource(R.string.login_remember_cpf_label),
        isChecked = isChecked.value,
        onCheckedChange = RememberCpfFieldCheckedLambda(isChecked, onUiEvent)
    )
}

@Composable
internal fun ForgotPasswordLinkField(uiState: LoginViewState, onUiEvent: (LoginAction) -> Unit, modifier: Modifier) {
    AnnecyLink(
        modifier = modifier,
        text = stringResource(R.string.login_forgot_password_label),
        arrowEnable = true,
        isEnable = !uiState.isLoading,
        onClick = { onUiEvent(LoginAction.ForgotPasswordClick) }
    )
}

@Composable
internal fun LoginButtonField(uiState: LoginViewState, onUiEvent: (LoginAction) -> Unit, modifier: Modifier) {
    AnnecyButton(
        modifier = modifier,
        text = stringResource(R.string.login_button_text),
        isLoading = uiState.isLoading,
        enabled = uiState.hasValidCredentials,
        onClick = LoginButtonFieldClick(uiState, onUiEvent)
    )
}

/**
 * Text of the card area; its highlighted part is set in bold.
 */
@Composable
internal fun CardLinkField(uiState: LoginViewState, modifier: Modifier, onUiEvent: (LoginAction) -> Unit) {
    AnnecyFormattedText(
        text = stringResource(R.string.login_card_formatted_text),
        modifier = modifier,
        formattedAreas = listOf(
            FormattedArea(
                text = stringResource(R.string.login_card_formatted_text_highlight),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight
            )
        )
    )
}

@Composable
internal fun LinkButton(modifier: Modifier, onClick: () -> Unit) {
    AnnecyLink(
        modifier = modifier,
        text = stringResource(R.string.login_card_link_label),
        arrowEnable = true,
        onClick = onClick
    )
}
