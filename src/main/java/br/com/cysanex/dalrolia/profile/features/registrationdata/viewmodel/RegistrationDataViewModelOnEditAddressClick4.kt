/*
 * Passes a no-argument click to the view model as RegistrationDataAction.AddressClick, without
 * storing any registration data first.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataAction

internal class RegistrationDataViewModelOnEditAddressClick4(private val viewModel: RegistrationDataViewModel) : () -> Unit
{
    override fun invoke() {
        dispatchEditAddress()
    }

    private fun dispatchEditAddress() {
        // Uses dispatch, not emitScreenResult, so no ShowSelectAddress result is sent from here.
        viewModel.dispatch(RegistrationDataAction.AddressClick)
    }
}
