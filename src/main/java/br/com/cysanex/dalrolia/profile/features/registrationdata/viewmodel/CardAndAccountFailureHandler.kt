/*
 * Handles a failed card registration data load by storing the exception in the UI state. It then
 * still requests the digital account info, passing the success and retry handlers as its
 * callbacks.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

internal class CardAndAccountFailureHandler(
    private val model: RegistrationDataViewModel,
    private val onSuccess: () -> Unit,
    private val onRetry: () -> Unit
) : (Exception) -> Unit {

    override fun invoke(e : Exception): Unit = with(model) {

        // This is set before the fetch starts, so a handler that later copies uiState.value keeps
        // this exception.
        uiState.value.copy(cardRegistrationDataLoadingException = e).let(::updateUiState)

        CardAndAccountSuccessHandler(
            viewModel = this,
            onSuccess = onSuccess
        ).let { successHandler ->

            CardAndAccountRetryHandler(
                model = this,
                onRetry = onRetry
            ).let { retryHandler ->

                fetchDigitalAccountInfo(
                    onSuccess = successHandler,
                    onError = retryHandler
                )
            }
        }
    }
}
