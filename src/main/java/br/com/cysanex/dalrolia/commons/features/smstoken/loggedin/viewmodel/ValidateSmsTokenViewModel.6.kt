package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.ValidateSmsTokenLoggedInUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.NotFoundException
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError
import dalrolia.ValidateSmsTokenScreenActions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ValidateSmsTokenViewModel : BaseViewModel(), ValidateSmsTokenScreenActions {

    // Sends the SMS token for validation, shows the progress bar while it runs and routes
    // failures to the invalid-token or the generic error handling.
    private fun onConfirmTokenClick(): Job = viewModelScope.launch {
        updateUiState(uiState.value.copy(showProgressBar = true))
        emitScreenResult(ValidateSmsTokenResult.Dismissed)
        try {
            // handleConfirmSmsToken runs once for each value the flow emits.
            validateSmsTokenLoggedInUseCase.execute(
                accountNumberForSms = userInfo.getAccountNumberForSms(),
                idToken = uiState.value.idToken,
                smsToken = uiState.value.smsToken,
            ).collect { handleConfirmSmsToken() }
        } catch (e: Exception) {
            // Cleared on every failure, before the error is routed.
            usingSmsAutoFill = false
            // All three client-error types go to invalid-token handling with the parsed body,
            // which is null when the response has none. Any other exception gets generic handling,
            // whose retry relaunches this whole confirmation.
            when (e) {
                is NotFoundException -> handleInvalidTokenException(
                    e.body?.toCustomResponseError()
                )
                is ForbiddenException -> handleInvalidTokenException(
                    e.body?.toCustomResponseError()
                )
                is HttpClientErrorException -> handleInvalidTokenException(
                    e.body?.toCustomResponseError()
                )
                else -> handleGenericExceptions(e) { onConfirmTokenClick() }
            }
        } finally {
            // Runs on success, failure and cancellation alike, so the progress bar shown above is
            // always hidden once the call ends.
            updateUiState(uiState.value.copy(showProgressBar = false))
        }
    }
}
