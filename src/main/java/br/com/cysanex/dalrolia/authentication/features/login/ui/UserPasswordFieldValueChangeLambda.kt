/*
 * Turns a plain String callback into a sender of login actions.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction

class UserPasswordFieldValueChangeLambda(private val onUiEvent: (LoginAction) -> Unit) :
    (String) -> Unit {

    /**
     * Wraps each new password text in ValidatePasswordEvent and passes it on without storing it.
     */
    override fun invoke(password: String) {
        onUiEvent(LoginAction.ValidatePasswordEvent(password))
    }

}
