/*
 * Handles an edit-address click by storing the given card data on the view model's profile info,
 * then emitting the result that shows the edit-address screen.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult

internal class EditAddressClickHandler(
    private val model: RegistrationDataViewModel
) : (CardRegistrationData) -> Unit {

    override fun invoke(data : CardRegistrationData) {

        model.profileInfo.run {

            creditCardAccountInfo = data

            // The result is emitted only after profileInfo holds the new data.
            model.emitScreenResult(RegistrationDataResult.ShowEditAddress)
        }
    }
}
