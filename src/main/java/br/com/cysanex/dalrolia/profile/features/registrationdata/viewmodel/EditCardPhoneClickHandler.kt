package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult

internal class EditCardPhoneClickHandler(

    private val viewModel : RegistrationDataViewModel

) : Function1<CardRegistrationData, Unit> {

    override fun invoke(registrationData : CardRegistrationData) {
        // Stored before the result is emitted, so whatever reacts to ShowEditPhone reads this
        // card data, not the previous value.
        viewModel.profileInfo.creditCardAccountInfo = registrationData
        viewModel.emitScreenResult(RegistrationDataResult.ShowEditPhone)
    }
}
