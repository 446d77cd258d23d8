/*
 * Keeps the login view state, the action callback and the modifier as fixed fields, so each later
 * call rebuilds the CPF field from exactly these captured values.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState

// Re-runs UserCpfField with the captured arguments when its recompose scope restarts.
class UserCpfFieldRestartLambda(
    private val uiState: LoginViewState,
    private val onUiEvent: (LoginAction) -> Unit,
    private val modifier: Modifier
) {
    /**
     * Must itself be composable because it calls UserCpfField, so it can only run inside a
     * composition, and it returns whatever that call returns.
     */
    @Composable
    operator fun invoke() = UserCpfField(
        uiState = uiState,
        onUiEvent = onUiEvent,
        modifier = modifier
    )
}
