package br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.analytics.ValidateTokenAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewState
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.GetSmsTokenLoggedOutUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.ValidateSmsTokenLoggedOutUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.NotFoundException
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError
import dalrolia.AnalyticsTracker
import dalrolia.UserIdentityManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * SMS token step of the logged-out password creation: the token sent to the phone confirmed in the
 * previous step is validated, and its authorization code goes on with the result. Three wrong
 * tokens end the flow.
 */
class ValidateSmsTokenLoggedOutViewModel @Inject constructor(
    private val validateSmsTokenLoggedOutUseCase: ValidateSmsTokenLoggedOutUseCase,
    private val getSmsTokenLoggedOutUseCase: GetSmsTokenLoggedOutUseCase,
    private val dynatrace: UserIdentityManager,
    private val analytics: AnalyticsTracker
) : BaseViewModel<ValidateSmsTokenViewState, ValidateSmsTokenAction, ValidateSmsTokenResult>(analytics) {

    override val initialState: ValidateSmsTokenViewState get() = ValidateSmsTokenViewState()

    override fun dispatch(action: ValidateSmsTokenAction) {
        when (action) {
            is ValidateSmsTokenAction.Init -> {
                updateScreenState(action.validateSmsTokenScreenModel)
                startCountdownTime()
            }
            is ValidateSmsTokenAction.FillToken -> setSmsToken(action.token)
            is ValidateSmsTokenAction.FilledSmsTokenEvent ->
                updateUiState(uiState.value.copy(smsToken = action.token))
            is ValidateSmsTokenAction.ConfirmSmsTokenClickEvent -> onConfirmTokenClick()
            is ValidateSmsTokenAction.ResendSmsTokenAction,
            is ValidateSmsTokenAction.RequestNewSmsTokenAction -> onResendTokenClick()
            is ValidateSmsTokenAction.NotReceivedSmsTokenClickEvent ->
                emitScreenResult(ValidateSmsTokenResult.OnNotReceivedSmsToken(action.error, action.errorDescription))
            is ValidateSmsTokenAction.DismissAction -> emitScreenResult(ValidateSmsTokenResult.Idle)
            else -> Unit
        }
    }

    fun dispatchAnalyticsEvent(event: ValidateTokenAnalyticsEvent) {
        when (event) {
            is ValidateTokenAnalyticsEvent.TrackScreenView -> analytics.trackScreen(uiState.value.analyticsScreenName)
            is ValidateTokenAnalyticsEvent.TrackOnNotReceivedToken ->
                analytics.trackInteraction(uiState.value.analyticsScreenName, "clicou_link", "alerta_reenviar_codigo")
            else -> Unit
        }
    }

    private fun updateScreenState(model: ValidateSmsTokenScreenModel) {
        updateUiState(
            uiState.value.copy(
                idToken = model.idToken,
                cpf = model.cpf,
                phone = model.phone,
                accessToken = model.accessToken,
                accountNumber = model.accountNumber,
                email = model.email,
                isShowNotYourNumberLink = model.showNotYourNumberLink,
                analyticsScreenName = model.analyticsScreenName
            )
        )
    }

    /**
     * Counts the resend wait down once a second; resending is offered when it reaches zero.
     */
    private fun startCountdownTime(): Job = viewModelScope.launch {
        updateUiState(uiState.value.copy(countdownTimer = RESENDING_TIMER_INTERVAL, isCountdownFinished = false))
        while (uiState.value.countdownTimer > 0) {
            delay(ONE_SECOND)
            updateUiState(uiState.value.copy(countdownTimer = uiState.value.countdownTimer - 1))
        }
        updateUiState(uiState.value.copy(isCountdownFinished = true))
    }

    /**
     * A token read from the SMS is confirmed at once when it has the six digits.
     */
    private fun setSmsToken(token: String) {
        if (token.length == TOKEN_LENGTH) {
            updateUiState(uiState.value.copy(smsToken = token))
            ValidateSmsTokenLoggedOutViewModelOnConfirmTokenClick12(this).invoke()
        }
    }

    private fun onResendTokenClick(): Job = viewModelScope.launch {
        startCountdownTime()
        try {
            getSmsTokenLoggedOutUseCase.execute(uiState.value.cpf, uiState.value.phone).collect { response ->
                updateUiState(
                    uiState.value.copy(
                        idToken = response.idToken,
                        accessToken = response.accessToken,
                        accountNumber = response.accountNumber,
                        email = response.email
                    )
                )
            }
            emitScreenResult(ValidateSmsTokenResult.Processing)
        } catch (e: Exception) {
            emitScreenResult(ValidateSmsTokenResult.Failed)
        }
    }

    private fun onConfirmTokenClick(): Job = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoading = true))
        emitScreenResult(ValidateSmsTokenResult.Dismissed)
        try {
            val state = uiState.value
            validateSmsTokenLoggedOutUseCase.execute(
                state.idToken,
                state.smsToken,
                state.accessToken,
                state.accountNumber,
                state.email,
                state.phone,
                CHANNEL
            ).collect { response ->
                dynatrace.identifyUser(state.cpf)
                emitScreenResult(
                    ValidateSmsTokenResult.OnConfirmedSmsToken(
                        authorizationCode = response.authorizationCode,
                        phone = state.phone,
                        idToken = state.idToken,
                        cpf = state.cpf,
                        accessToken = state.accessToken,
                        accountNumber = state.accountNumber,
                        email = state.email
                    )
                )
            }
        } catch (e: Exception) {
            // Client errors mean a wrong or expired token; anything else gets the generic
            // handling, whose retry confirms again.
            when (e) {
                is NotFoundException -> handleInvalidTokenException(e.body?.toCustomResponseError())
                is ForbiddenException -> handleInvalidTokenException(e.body?.toCustomResponseError())
                is HttpClientErrorException -> handleInvalidTokenException(e.body?.toCustomResponseError())
                else -> handleGenericExceptions(e) { onConfirmTokenClick() }
            }
        } finally {
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    private suspend fun handleInvalidTokenException(error: CustomResponseError?) {
        ValidateSmsTokenLoggedOutViewModelHandleInvalidTokenException(error, this).invoke(viewModelScope)
    }

    private companion object {
        const val RESENDING_TIMER_INTERVAL = 60L
        const val ONE_SECOND = 1000L
        const val TOKEN_LENGTH = 6
        const val CHANNEL = "app"
    }
}
