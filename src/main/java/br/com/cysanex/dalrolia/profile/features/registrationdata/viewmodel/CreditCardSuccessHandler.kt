/*
 * Chains two requests: once card data arrives it is stored and a digital account fetch starts, and
 * onSuccess runs only after that second step ends, whether it succeeds or fails.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

class CreditCardSuccessHandler(
    private val viewModel: RegistrationDataViewModel,
    private val onSuccess: () -> Unit
) : (CardRegistrationData) -> Unit {
    override fun invoke(data: CardRegistrationData) {
        viewModel.profileInfo.creditCardAccountInfo = data
        val successHandler = DigitalAccountSuccessHandler(viewModel, onSuccess)
        // The error handler is given onSuccess too, so a failed account fetch still finishes the
        // flow with only the card data.
        val errorHandler = DigitalAccountErrorHandler(viewModel, onSuccess)
        viewModel.fetchDigitalAccountInfo(successHandler, errorHandler)
    }
}
