/*
 * Handles a failed account info fetch by storing the exception, running generic exception handling
 * with the retry callback, and then ending loading.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

internal class CardAndAccountRetryHandler(
    private val model: RegistrationDataViewModel,
    private val onRetry: () -> Unit
) : (Exception) -> Unit {

    override fun invoke(e : Exception): Unit = with(model) {

        uiState.value.copy(accountRegistrationDataLoadingException = e).let(::updateUiState)

        handleGenericExceptions(e, onRetry)

        // This re-reads uiState.value, so changes made by handleGenericExceptions are kept.
        uiState.value.copy(isLoading = false).let(::updateUiState)
    }
}
