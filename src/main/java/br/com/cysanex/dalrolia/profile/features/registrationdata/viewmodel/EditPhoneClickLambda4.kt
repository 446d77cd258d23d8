/*
 * Does the same as EditPhoneClickLambda2: each invocation dispatches PhoneClick to the view model
 * and keeps no state of its own.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataAction

internal class EditPhoneClickLambda4(

    private val viewModel : RegistrationDataViewModel

) : Function0<Unit> {

    override fun invoke() {
        viewModel.dispatch(RegistrationDataAction.PhoneClick)
    }
}
