package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult

internal class EditCardEmailClickHandler(private val viewModel: RegistrationDataViewModel) : (CardRegistrationData) -> Unit
{
    override fun invoke(data: CardRegistrationData) {
        // Card data is stored before the result is emitted, so profileInfo already holds it when
        // ShowEditEmail is sent.
        viewModel.profileInfo.creditCardAccountInfo = data
        viewModel.emitScreenResult(RegistrationDataResult.ShowEditEmail)
    }
}
