/*
 * Each argument-free invocation dispatches a PhoneClick action to the view model, rather than
 * emitting a screen result directly.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataAction

internal class EditPhoneClickLambda2(

    private val viewModel : RegistrationDataViewModel

) : Function0<Unit> {

    override fun invoke() {
        viewModel.dispatch(RegistrationDataAction.PhoneClick)
    }
}
