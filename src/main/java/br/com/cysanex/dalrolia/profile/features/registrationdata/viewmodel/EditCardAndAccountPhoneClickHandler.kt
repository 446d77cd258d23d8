package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult

internal class EditCardAndAccountPhoneClickHandler(

    private val viewModel : RegistrationDataViewModel

) : Function0<Unit> {

    /**
     * Emits the same result as EditAccountPhoneClickHandler, but leaves the current digitalAccountInfo
     * unchanged.
     */
    override fun invoke() {
        viewModel.emitScreenResult(RegistrationDataResult.ShowSelectCellPhone)
    }
}
