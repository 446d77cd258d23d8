package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult

internal class EditAccountPhoneClickHandler(

    private val viewModel : RegistrationDataViewModel

) : Function1<AccountRegistrationDataResponse, Unit> {

    override fun invoke(registrationData : AccountRegistrationDataResponse) {
        // Assigned before emitting, so a consumer of ShowSelectCellPhone sees this account data
        // rather than the prior value.
        viewModel.profileInfo.digitalAccountInfo = registrationData
        viewModel.emitScreenResult(RegistrationDataResult.ShowSelectCellPhone)
    }
}
