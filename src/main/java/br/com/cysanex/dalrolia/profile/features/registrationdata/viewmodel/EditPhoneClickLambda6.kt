package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult

internal class EditPhoneClickLambda6(

    private val viewModel : RegistrationDataViewModel

) : Function0<Unit> {

    /**
     * Emits the same result as EditPhoneClickLambda3, but leaves the current digitalAccountInfo
     * unchanged.
     */
    override fun invoke() {
        viewModel.emitScreenResult(RegistrationDataResult.ShowSelectCellPhone)
    }
}
