/*
 * A callable wrapper that sends a Retry action to the view model each time it is invoked, so it
 * can be passed as a plain no-argument callback.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction

class OnCreatePasswordStepThree(private val model: ChangeAppPasswordViewModel) : () -> Unit {

    override fun invoke() {
        dispatchPasswordStepThree()
    }

    private fun dispatchPasswordStepThree() {
        model.dispatch(CreatePasswordAction.Retry)
    }
}
