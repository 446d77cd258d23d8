package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult

internal class EditAccountAddressClickHandler(private val viewModel: RegistrationDataViewModel) : (AccountRegistrationDataResponse) -> Unit
{
    override fun invoke(response: AccountRegistrationDataResponse) {
        // This is stored before the result is emitted, so profileInfo already holds this response
        // when ShowSelectAddress is sent.
        viewModel.profileInfo.digitalAccountInfo = response
        viewModel.emitScreenResult(RegistrationDataResult.ShowSelectAddress)
    }
}
