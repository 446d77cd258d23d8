/*
 * Handles a card registration data error by passing it to generic exception handling with the
 * retry callback, then clearing the loading flag.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

internal class CardRegistrationDataErrorHandler(
    private val model : RegistrationDataViewModel,
    private val onRetry : () -> Unit
) : (Exception) -> Unit {

    override fun invoke(e : Exception): Unit = with(model) {

        handleGenericExceptions(e, onRetry)

        uiState.value.copy(isLoading = false).let(::updateUiState)
    }
}
