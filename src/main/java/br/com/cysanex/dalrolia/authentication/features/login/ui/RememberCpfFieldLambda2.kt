/*
 * Captures a login view state, an action callback and a modifier so that RememberCpfField can
 * later be rendered from a no-argument composable invoke.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState

internal class RememberCpfFieldLambda2(
  private val uiState: LoginViewState,
  private val onUiEvent: (LoginAction) -> Unit,
  private val modifier: Modifier
) {
  @Composable
  fun invoke() {
    // Arguments are passed on in their original order.
    RememberCpfField(uiState, onUiEvent, modifier)
  }
}
