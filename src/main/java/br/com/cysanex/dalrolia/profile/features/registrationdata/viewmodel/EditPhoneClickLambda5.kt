package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataAction

internal class EditPhoneClickLambda5(

    private val viewModel : RegistrationDataViewModel

) : Function0<Unit> {

    /**
     * Behaves like EditPhoneClickLambda4. Both dispatch PhoneClick without passing any
     * arguments.
     */
    override fun invoke() {
        viewModel.dispatch(RegistrationDataAction.PhoneClick)
    }
}
