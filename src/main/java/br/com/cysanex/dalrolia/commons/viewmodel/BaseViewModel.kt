package br.com.cysanex.dalrolia.commons.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.mvi.GenericExceptionResult
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import dalrolia.AnalyticsTracker
import dalrolia.handle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Base of the MVI screens: the screen dispatches ACTIONs, renders [uiState] and reacts to each
 * RESULT emitted on [screen]; request failures go to [genericExceptionsFlow], which BaseActivity
 * turns into error sheets or screens.
 */
abstract class BaseViewModel<STATE, ACTION, RESULT>(
    private val analytics: AnalyticsTracker? = null
) : ViewModel() {

    abstract val initialState: STATE

    // Lazy, so the subclass is fully built before its initial state is read.
    private val _uiState by lazy { MutableStateFlow(initialState) }
    val uiState: StateFlow<STATE> get() = _uiState

    private val _screen = MutableSharedFlow<RESULT>()
    val screen: SharedFlow<RESULT> = _screen

    private val _genericExceptionsFlow = MutableSharedFlow<GenericExceptionResult>()
    val genericExceptionsFlow: SharedFlow<GenericExceptionResult> = _genericExceptionsFlow

    private val attemptsRetryNoNetworkException = mutableStateOf(0)
    private val attemptsRetryGenericException = mutableStateOf(0)

    open fun dispatch(action: ACTION) {
    }

    fun updateUiState(state: STATE) {
        _uiState.value = state
    }

    fun updateUiState(reducer: STATE.() -> STATE) {
        _uiState.value = _uiState.value.reducer()
    }

    fun emitScreenResult(result: RESULT) {
        viewModelScope.launch { _screen.emit(result) }
    }

    /**
     * Maps a failed request to the error the screen shows; newRequest is what its retry button runs.
     * Repeated network or generic failures switch from the retry sheet to the full error screen.
     */
    fun handleGenericExceptions(exception: Exception, newRequest: () -> Unit = {}) {
        analytics?.trackException(
            screenName = "erro",
            description = exception.message.orEmpty(),
            errorId = exception.javaClass.simpleName,
            eventLabel = "erro_generico"
        )

        exception.handle(
            onSecureDeviceException = { emitGenericException(GenericExceptionResult.NoSecureDevice) },
            onImpervaException = { emitGenericException(GenericExceptionResult.ImpervaError) },
            onRecaptchaException = null,
            onForbiddenException = null,
            onUserException = null,
            onHttpClientError = null,
            onNoNetworkException = {
                emitGenericException(GenericExceptionResult.ConnectionError(routeToChange = false, newRequest = newRequest))
            },
            onNoNetworkExceptionExceeded = {
                emitGenericException(GenericExceptionResult.ConnectionError(routeToChange = true, newRequest = newRequest))
            },
            onGenericError = { emitGenericException(GenericExceptionResult.GenericOffSystem(newRequest)) },
            onGenericErrorExceeded = { error ->
                emitGenericException(GenericExceptionResult.GenericError(error ?: CustomResponseError()))
            },
            onAuthenticationException = null,
            attemptsRetryNoNetworkException = attemptsRetryNoNetworkException,
            attemptsRetryGenericException = attemptsRetryGenericException
        )
    }

    private fun emitGenericException(result: GenericExceptionResult) {
        viewModelScope.launch { _genericExceptionsFlow.emit(result) }
    }
}
