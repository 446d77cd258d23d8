/*
 * Passes a no-argument click to the view model as RegistrationDataAction.EmailClick, without
 * storing any card or account data first.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataAction

internal class RegistrationDataViewModelOnEditEmailClick4(private val viewModel: RegistrationDataViewModel) : () -> Unit
{
    override fun invoke() {
        dispatchEditEmail()
    }

    private fun dispatchEditEmail() {
        // Uses dispatch, not emitScreenResult, so no email screen result is sent from here.
        viewModel.dispatch(RegistrationDataAction.EmailClick)
    }
}
