/*
 * Callback object whose invocation dispatches the PasswordStepThree action to the given view
 * model, usable wherever a no-argument function is expected.
 */
package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction

internal class OnCreatePasswordDispatch(
    private val model: CreatePasswordViewModel,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(CreatePasswordAction.PasswordStepThree)
    }
}
