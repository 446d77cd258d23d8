/*
 * Drives an app-password confirmation screen. Typed passwords are stored in UI state, and
 * confirming sends the stored password to ValidateAppPasswordUseCase. Outcomes leave as screen
 * results through BaseViewModel. A rejected password arrives as ForbiddenException, whose body
 * supplies the remaining attempt count that chooses between a wrong-password result and an
 * attempts-exceeded result. Confirming reads the password from state, so it relies on
 * OnTypingPassword having stored it first.
 */
package br.com.cysanex.dalrolia.profile.features.validateapppassword.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.commons.features.apppassword.domain.ValidateAppPasswordUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.validateapppassword.analytics.ValidateAppPasswordAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordAction
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordResult
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordViewState
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError

import dalrolia.AnalyticsTracker
import dalrolia.AuthInfoHolder
import javax.inject.Inject
import dalrolia.hasValidPasswordLength

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ValidateAppPasswordViewModel @Inject constructor(
    private val validateAppPasswordUseCase: ValidateAppPasswordUseCase,
    private val authenticationInfo: AuthInfoHolder,
    private val analytics: AnalyticsTracker,
) :
    BaseViewModel<ValidateAppPasswordViewState, ValidateAppPasswordAction, ValidateAppPasswordResult>(
        analytics,
    ) {

    override val initialState get() = ValidateAppPasswordViewState()

    override fun dispatch(action: ValidateAppPasswordAction) {
        when (action) {
            is ValidateAppPasswordAction.DismissAction -> emitCancelled()
            is ValidateAppPasswordAction.ConfirmAction -> {
                emitScreenResult(ValidateAppPasswordResult.Success)
                // The password comes from UI state rather than from the action, so it is whatever
                // the last OnTypingPassword stored.
                handleValidatePassword(uiState.value.password)
            }
            is ValidateAppPasswordAction.OnTypingPassword -> onValidatePassword(action.password)
        }
    }

    fun dispatchAnalyticsEvents(event: ValidateAppPasswordAnalyticsEvent) {
        when (event) {
            is ValidateAppPasswordAnalyticsEvent.TrackScreenName -> {
                analytics.trackScreen(event.screenName)
            }
        }
    }

    /**
     * Each keystroke replaces the stored password and recomputes hasValidPassword from
     * hasValidPasswordLength, so the flag always matches the stored text.
     */
    private fun onValidatePassword(password: String) = viewModelScope.launch {
        updateUiState(
            uiState.value.copy(
                hasValidPassword = password.hasValidPasswordLength(),
                password = password,
            ),
        )
    }

    private fun handleValidatePassword(password: String) = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoading = true))
            // collect() with no collector drains the flow only for its side effects and
            // exceptions, and any emitted values are discarded. Reaching the next line means the
            // flow completed without throwing.
            validateAppPasswordUseCase.execute(password).collect()
            emitScreenResult(ValidateAppPasswordResult.Loading)
        } catch (exception: Exception) {
            if (exception is ForbiddenException) {
                handleAuthException(exception.body?.toCustomResponseError())
            } else {
                // The retry block dispatches ConfirmAction again, which again emits Success and
                // validates the password currently in state.
                handleGenericExceptions(exception) {
                    dispatch(ValidateAppPasswordAction.ConfirmAction)
                }
            }
        } finally {
            // Runs on success and on every failure path, so the loading flag is cleared even when
            // an exception has been handled.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    private fun handleAuthException(responseError: CustomResponseError?) = viewModelScope.launch {
        // Calling toString on a null count, or on a null responseError, gives the text "null",
        // which the check below tests for.
        val remainingAttempts = mutableStateOf(responseError?.attempts.toString())
        // Without an attempt count from the server, two remaining attempts are assumed
        val remainingAttemptsInt = if (remainingAttempts.value == "null") {
            2
        } else {
            remainingAttempts.value.toInt()
        }
        updateUiState(
            uiState.value.copy(
                attempts = remainingAttemptsInt,
            ),
        )
        // A null responseError compares unequal to 0 and takes the wrong-password branch. Only an
        // explicit count of 0 ends in OnWrongPasswordAttemptExceeded. For example, attempts 1
        // stores 1 and emits OnWrongPassword plus the tracking event, while attempts 0 stores 0
        // and emits the exceeded result without tracking.
        if (responseError?.attempts != 0) {
            emitScreenResult(
                ValidateAppPasswordResult.OnWrongPassword(
                    responseError?.error.toString(),
                    responseError?.errorDescription.toString(),
                ),
            )
            trackWrongPassword()
        } else {
            emitScreenResult(
                ValidateAppPasswordResult.OnWrongPasswordAttemptExceeded(
                    responseError?.error.toString(),
                    responseError?.errorDescription.toString(),
                ),
            )
        }
    }

    private fun emitCancelled() {
        emitScreenResult(ValidateAppPasswordResult.Cancelled)
    }

    private fun trackWrongPassword() {
        // Sends a non-interaction event with fixed category, action and label strings, and only
        // the wrong-password branch calls it.
        analytics.trackNonInteraction(
            "perfil",
            "abriu_bs",
            "senha_incorreta",
        )
    }
}
