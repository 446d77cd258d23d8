/*
 * Keeps a login view state and action callback so that a no-argument composable invoke can later
 * render the login screen.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState

internal class LoginScreenLambda2(
  private val uiState: LoginViewState,
  private val onUiEvent: (LoginAction) -> Unit
) {
  @Composable
  fun invoke() {
    // Passes both captured values through unchanged.
    LoginScreen(uiState, onUiEvent)
  }
}
