/*
 * Passes loaded card registration data to the caller's callback, then clears the loading flag on
 * the view model's UI state.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

internal class CardRegistrationDataSuccessHandler(
    private val onSuccess: (CardRegistrationData) -> Unit,
    private val model : RegistrationDataViewModel
) : (CardRegistrationData) -> Unit {

    override fun invoke(data: CardRegistrationData): Unit = with(model) {

        // The callback runs before isLoading is cleared.
        onSuccess(data)

        uiState.value.copy(isLoading = false).let(::updateUiState)
    }
}
