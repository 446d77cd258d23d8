package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.FinishCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Receives FinishCallback results and turns them into UI state and screen results. Click handlers
 * return the launched Job so callers can join or cancel it.
 */
class ValidateSmsTokenViewModel(
    private val validateSmsTokenFlowUseCase: ValidateSmsTokenFlowUseCase,
    private val validateSmsTokenTagEventUseCase: ValidateSmsTokenTagEventUseCase,
    private val validateSmsTokenPageViewUseCase: ValidateSmsTokenPageViewUseCase,
) : BaseViewModel(), FinishCallback {

    override fun onFinishedSuccessfully(actionType: String, data: Any) {

        when (actionType) {
            // Flags are set on shared Constants before data is checked, so they stay set even when
            // the result then goes to onFail. An unmatched action type leaves every flag as it
            // was.
            CommonsFeatureResultConts.RESULT_ACTION_CHANGE_CARD -> Constants.FLAG_CHANGE_CARD = true
            CommonsFeatureResultConts.RESULT_ACTION_LOST_CARD -> Constants.FLAG_LOST_CARD = true
            CommonsFeatureResultConts.RESULT_ACTION_SEND_SMS -> Constants.FLAG_SEND_SMS = true
            CommonsFeatureResultConts.RESULT_ACTION_VOICE_OTP -> Constants.FLAG_VOICE_OTP = true
            CommonsFeatureResultConts.RESULT_ACTION_CANCEL_CARD_ACQUISITION -> Constants.FLAG_CANCEL_CARD = true
        }

        // Any payload other than SmsTokenValidation, including null, ends on the failure path.
        when (data) {
            is SmsTokenValidation -> onSuccess(data)
            else -> onFail()
        }

    }

    /**
     * The action type and error payload are ignored, so every error ends the same way as an
     * unrecognised success payload.
     */
    override fun onFinishedWithError(actionType: String, errorServerMapDto: Any?) {
        onFail()
    }

    private fun onFail() {
        // State is reset (progress 0, card flags off) before the failure result is emitted, so
        // observers of the result see the cleared state.
        updateUiState(uiState.value.copy(
            progress = 0L,
            isChangeCard = false,
            isLostCard = false
        ))
        emitScreenResult(ValidateSmsTokenResult.FailureOnValidateToken)
    }

    private fun onSuccess(data: SmsTokenValidation) {
        updateUiState(uiState.value.copy(
            isLoading = when (data.token.alreadySet) {
                true -> false
                false -> true
            },
            isLostCard = when (Constants.FLAG_LOST_CARD) {
                true -> false
                false -> updateUiState(uiState.value.copy(isLostCard = false)).let { null }
            }
        ))
        // Passes the shared flags as they currently stand. This class never clears them, so a flag
        // set by an earlier callback carries into later results.
        emitScreenResult(ValidateSmsTokenResult.SuccessOnValidateToken(data.token.alreadySet,
            Constants.FLAG_CHANGE_CARD,
            Constants.FLAG_LOST_CARD))
    }

    /**
     * The keyboard flag is cleared synchronously, before the tag event is launched.
     */
    private fun onOnClickSmsTokenIconButton(screenName: String, currentProviderApp: String): Job {
        updateUiState(
            uiState.value.copy(
                forceOpenKeyboardSmsToken = false
            )
        )
        return viewModelScope.launch {
            validateSmsTokenTagEventUseCase.execute(
                ValidateSmsTokenTagEvents.OnClickSmsTokenIconButton(
                    providerEventAction = this@ValidateSmsTokenViewModel.buildProviderEventAction(
                        value = "",
                        after = "",
                    ),
                    providerEventLabel = this@ValidateSmsTokenViewModel.buildProviderEventLabel(
                        screenName = screenName,
                        providerApp = currentProviderApp,
                    ),
                    screenName = screenName
                )
            )
        }
    }

    private fun onShareRandomCodeButtonClick(screenName: String): Job {
        return viewModelScope.launch {
            validateSmsTokenTagEventUseCase.execute(
                ValidateSmsTokenTagEvents.OnShareRandomCodeButtonClick(
                    providerEventLabel = this@ValidateSmsTokenViewModel.buildProviderEventLabel(
                        screenName = screenName
                    ),
                    screenName = screenName
                )
            )
        }
    }

    private fun onSaveRandomCodeButtonClick(screenName: String): Job {
        return viewModelScope.launch {
            validateSmsTokenTagEventUseCase.execute(
                ValidateSmsTokenTagEvents.OnSaveRandomCodeButtonClick(
                    providerEventLabel = this@ValidateSmsTokenViewModel.buildProviderEventLabel(
                        screenName = screenName
                    ),
                    screenName = screenName
                )
            )
        }
    }

    private fun onRefreshRandomCodeButtonClick(screenName: String): Job {
        return viewModelScope.launch {

            // The random code is reloaded first, and the tag event is sent only after
            // getRandomCode returns.
            getRandomCode(
                isReloadFlow = true
            )
            validateSmsTokenTagEventUseCase.execute(
                ValidateSmsTokenTagEvents.OnRefreshRandomCodeButtonClick(
                    providerEventAction = ContentDescription.ADICIONAR_CARTAO_ICON_ONCLICK_PROVEDOR_TOKEN_APP,
                    providerEventLabel = this@ValidateSmsTokenViewModel.buildProviderEventLabel(
                        screenName = screenName
                    ),
                    screenName = screenName
                )
            )
        }
    }

    private fun onOnClickToReceiveSmsTokenButton(screenName: String): Job {
        return viewModelScope.launch {
            // If the scope is cancelled during this wait, neither the keyboard update nor the tag
            // event happens.
            delay(TWO_SECONDS_DELAY)
            updateUiState(
                uiState.value.copy(
                    forceOpenKeyboardSmsToken = true
                )
            )
            validateSmsTokenTagEventUseCase.execute(
                ValidateSmsTokenTagEvents.OnClickReceiveSmsTokenButton(
                    providerEventAction = this@ValidateSmsTokenViewModel.buildProviderEventAction(
                        screenName = screenName
                    ),
                    screenName = screenName
                )
            )
        }
    }

    private fun navigateToValidateTokenRoute(screenName: String): Job {
        // Unlike onOnClickToReceiveSmsTokenButton, the keyboard is forced open at once, without
        // the delay.
        updateUiState(
            uiState.value.copy(
                forceOpenKeyboardSmsToken = true
            )
        )

        return viewModelScope.launch {
            validateSmsTokenTagEventUseCase.execute(
                ValidateSmsTokenTagEvents.OnClickToReceiveSmsTokenButton(
                    providerEventAction = this@ValidateSmsTokenViewModel.buildProviderEventAction(
                        screenName = screenName
                    ),
                    screenName = screenName
                )
            )
        }
    }

    private fun onInputCompleted(smsToken: String, token: String, userToken: String): Job {
        return viewModelScope.launch {
            // The token argument is passed on as randomCode.
            getSmsToken(
                randomCode = token,
                smsToken = smsToken,
                userToken = userToken)
        }

    }

    private fun onClosedInvalidTokenBottomSheetClick(): Job {
        return viewModelScope.launch {
            updateUiState(uiState.value.copy(
                isShowErrorCode = ""
            ))
            // Closing the invalid-token sheet returns to Idle, while closing the not-received
            // sheet returns to Processing.
            emitScreenResult(ValidateSmsTokenResult.Idle)
        }
    }


    private fun onClosedNotReceivedTokenBottomSheet(): Job {
        return viewModelScope.launch {
            updateUiState(uiState.value.copy(
                isShowErrorCode = ""
            ))
            emitScreenResult(ValidateSmsTokenResult.Processing)
        }
    }

    private fun onNotReceivedTokenClick(error: String, errorDescription: String): Job {
        return viewModelScope.launch {
            emitScreenResult(
                ValidateSmsTokenResult.OnNotReceivedSmsToken(
                    error = error,
                    errorDescription = errorDescription)
            )
        }

    }

}
