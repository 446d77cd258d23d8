/*
 * Handles each edit of the CPF field by storing the raw string in shared mutable state, then
 * reporting it.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.runtime.MutableState

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction

internal class UserCpfFieldTextLambda(
  private val text: MutableState<String>,
  private val onUiEvent: (LoginAction) -> Unit
) : Function1<String, Unit> {
  override fun invoke(it: String) {
    text.value = it
    // Validation receives the same unmodified text that was stored.
    onUiEvent(LoginAction.ValidateCpfEvent(it))
  }
}
