package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult

internal class EditAccountEmailClickHandler(private val viewModel: RegistrationDataViewModel) : (AccountRegistrationDataResponse) -> Unit
{
    override fun invoke(response: AccountRegistrationDataResponse) {
        // Account data is stored before the result is emitted. The account path opens
        // ShowSelectEmail, not the card one.
        viewModel.profileInfo.digitalAccountInfo = response
        viewModel.emitScreenResult(RegistrationDataResult.ShowSelectEmail)
    }
}
