/*
 * Handles a new remember-user checkbox value by first storing it in the shared mutable state and
 * then reporting it as an action.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.runtime.MutableState

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction

internal class RememberCpfFieldCheckedLambda(
  private val isChecked: MutableState<Boolean>,
  private val onUiEvent: (LoginAction) -> Unit
) : Function1<Boolean, Unit> {
  override fun invoke(it: Boolean) {
    isChecked.value = it
    // Runs after the state write, so the local value is already updated before the action is
    // handled.
    onUiEvent(LoginAction.UpdateRememberUserEvent(it))
  }
}
