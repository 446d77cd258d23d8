/*
 * Runs a four-digit PIN entry screen on a virtual keyboard: it loads the keyboard, collects
 * encrypted digits into the view state, and sends the entered digits off for validation. Actions
 * arrive through dispatch, which routes each one to a private handler. Each handler reads the
 * current uiState and writes a modified copy through updateUiState, so every change builds on the
 * latest state. Network work runs in viewModelScope coroutines, with results passed to
 * KeyboardFlowCollector and PasswordConfirmCollector and failures passed to exception handlers.
 * Navigation outcomes leave through emitScreenResult, and every analytics call here uses the same
 * screen name.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.keyboard.domain.GetVirtualKeyboardUseCase
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardViewState
import br.com.cysanex.dalrolia.commons.features.validatepin.analytics.ValidatePinAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.validatepin.domain.ValidatePinUseCase
import br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel.handleValidatePasswordException as handleClientOrGenericException
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.crypto.CryptoHandler
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.UserInfoHolder
import com.ds.annecy.core_components.annecy_buttons.keyboard.EncryptedDigit
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Keeps its screen state in KeyboardViewState; initialState builds a fresh default instance on
 * each read.
 */
class ValidatePinViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val getVirtualKeyboardUseCase: GetVirtualKeyboardUseCase,
    private val validatePinUseCase: ValidatePinUseCase,
    private val cryptoHandler: CryptoHandler,
    private val userInfo: UserInfoHolder,
) : BaseViewModel<KeyboardViewState, KeyboardAction, KeyboardResult>(
    analytics
) {

    //region View Model Configurations
    override val initialState: KeyboardViewState
        get() = KeyboardViewState()

    override fun dispatch(action: KeyboardAction) {
        // Several actions are paired onto one handler, so either action of a pair has the same
        // effect. Initialize uses the selected card number, or an empty string when the holder or
        // the number is null.
        when (action) {
            is KeyboardAction.FetchAnnecyKeyboard, is KeyboardAction.Initialize -> applyCardNumber(
                userInfo.userInfo?.selectedCreditCardNumber ?: ""
            )
            is KeyboardAction.FetchVirtualKeyboard, is KeyboardAction.Load -> onFetchVirtualKeyboard()
            is KeyboardAction.PasswordChangeEvent -> addDigit(action.encryptedDigit)
            is KeyboardAction.AddDigit -> addDigit(action.digit)
            is KeyboardAction.RemoveLastPasswordDigitEvent, is KeyboardAction.SetHelpCtaClickable -> removeLastDigit()
            is KeyboardAction.ClearPasswordDigitEvent, is KeyboardAction.SetHelpCtaNotClickable -> clearPassword()
            is KeyboardAction.ForgotPasswordEvent -> onForgotPassword()
            is KeyboardAction.CancelEvent -> emitCancelResult()
            is KeyboardAction.ConfirmEvent -> emitConfirmResult()
            is KeyboardAction.ValidateInputPasswordEvent, is KeyboardAction.SetPasswordValid -> onPasswordConfirmClick()
            is KeyboardAction.OnCloseScreenEvent -> onClose()
        }
    }

    /**
     * Turns a screen-level analytics event into tracker calls: a screen view, or a bs_view event
     * whose Bundle carries the action and label.
     */
    fun dispatchAnalyticsEvents(analyticsEvent: ValidatePinAnalyticsEvent) {
        when (analyticsEvent) {
            is ValidatePinAnalyticsEvent.TrackScreenName -> { analytics.trackScreen("confirmar-senha-cartao") }
            ValidatePinAnalyticsEvent.TrackInvalidPin -> {
                analytics.trackEvent(
                    "bs_view",
                    "confirmar-senha-cartao",
                    Bundle().apply {
                        putString("event_action", "exibiu")
                        putString("event_label", "senha_incorreta")
                    }
                )
            }
        }
    }

    //endregion

    //region View Model Actions
    private fun onClose() = viewModelScope.launch {
        emitScreenResult(KeyboardResult.CloseScreen)
    }

    /**
     * Loading is switched on before collecting, and the finally block switches it off after
     * success, failure or cancellation alike.
     */
    private fun onFetchVirtualKeyboard() = viewModelScope.launch {
        try {
            updateUiState(
                uiState.value.copy(
                    isLoading = true
                )
            )
            getVirtualKeyboardUseCase
                .execute()
                .collect(KeyboardFlowCollector(this@ValidatePinViewModel))
        } catch (exception: Exception) {
            // handleException launches its own coroutine, so the finally block below runs without
            // waiting for the handling to finish.
            handleException(exception)
        } finally {
            updateUiState(
                uiState.value.copy(
                    isLoading = false
                )
            )
        }
    }

    /**
     * Returns the launched Job; callers here ignore it.
     */
    private fun handleException(ex: Exception) = viewModelScope.launch {
        // The retry lambda restarts the whole fetch, which sets and clears isLoading again.
        handleGenericExceptions(ex) { retryFetchKeyboard() }
    }

    /**
     * Internal so other code in the module can restart the keyboard fetch.
     */
    internal fun retryFetchKeyboard() {
        onFetchVirtualKeyboard()
    }

    /**
     * Builds the payload from the digits already in state, encrypts it with the keyboard public
     * key, then validates it together with the keyboard id.
     */
    private fun onPasswordConfirmClick() = viewModelScope.launch {
        updateUiState(
            uiState.value.copy(
                isLoading = true,
                hasPasswordError = true
            )
        )

        val digits = uiState.value.encryptedPassword
        // Keeps entry order, so the JSON array has one element per digit, first digit first.
        val valuesList = digits.mapTo(mutableListOf()) { it.value }

        // The digit values are sent as JSON, encrypted with the keyboard's RSA public key
        val keyboardPublicKey = uiState.value.keyboardPublicKey
        val encryptedPassword = Gson().toJson(valuesList)
        val rsaKey: String = cryptoHandler.getEncryptedStrRsa(keyboardPublicKey, encryptedPassword)

        try {
            // State is read again here to get the keyboard id for the request.
            val state = uiState.value
            validatePinUseCase
                .execute(
                    virtualKeyboardId=state.virtualKeyboardId,
                    encryptedDigits=rsaKey
                )
                .collect(PasswordConfirmCollector(this@ValidatePinViewModel))

        } catch (exception: Exception) {
            // Like the fetch path, handling runs in a separately launched coroutine while the
            // finally block resets the flags.
            handleValidatePasswordException(exception)
        } finally {
            // This runs after success and failure alike, so isLoading and hasPasswordError are
            // cleared after every validation attempt.
            updateUiState(
                uiState.value.copy(
                    isLoading = false,
                    hasPasswordError = false
                )
            )
        }
    }

    private fun handleValidatePasswordException(ex: Exception) = viewModelScope.launch {
        // A client error (wrong PIN) spends one of the 3 attempts and reports WrongPassword or
        // AttemptsExhausted; any other error goes to the generic handling.
        handleClientOrGenericException(ex)
    }

    private fun applyCardNumber(cardNumber: String) {
        updateUiState(uiState.value.copy(cardNumber = cardNumber))
    }

    /**
     * password (the keys joined) and encryptedPassword (the digit objects) grow together, so their
     * lengths stay equal. Digits past MAX_PASSWORD_LENGTH are ignored: with 3 digits entered, a
     * fourth brings the size to 4 and sets isOverlay, and a fifth does nothing.
     */
    private fun addDigit(encryptedDigit: EncryptedDigit) {
        val state = uiState.value

        with(state) {
            if (encryptedPassword.size < MAX_PASSWORD_LENGTH) {

                val updatedPassword = "$password${encryptedDigit.key}"
                val updatedEncryptedPassword = encryptedPassword + encryptedDigit

                updateUiState(
                    copy(
                        password = updatedPassword,
                        encryptedPassword = updatedEncryptedPassword,
                        isOverlay = updatedEncryptedPassword.size == MAX_PASSWORD_LENGTH
                    )
                )
            }
        }
    }

    /**
     * Guarded on password being non-empty; both lists then lose their last entry, which keeps them
     * in step. isOverlay is cleared because the length is now below the maximum.
     */
    private fun removeLastDigit() {
        if (uiState.value.password.isNotEmpty()) {
            val state = uiState.value
            updateUiState(
                uiState.value.copy(
                    password = state.password.dropLast(1),
                    encryptedPassword = state.encryptedPassword.dropLast(1),
                    isLoading = false,
                    isOverlay = false
                )
            )
        }
    }

    /**
     * Empties both fields whatever their current length, and also clears the loading and overlay
     * flags.
     */
    private fun clearPassword() {
        val state = uiState.value
        updateUiState(
            state.copy(
                password = "",
                encryptedPassword = mutableListOf(),
                isLoading = false,
                isOverlay = false
            )
        )
    }

    /**
     * Emits the navigation result first, then logs the non-interaction analytics event.
     */
    private fun onForgotPassword() {
        emitScreenResult(KeyboardResult.ForgotPassword)
        trackForgotPassword()
    }

    private fun emitCancelResult() {
        emitScreenResult(KeyboardResult.Cancel)
    }

    private fun emitConfirmResult() {
        emitScreenResult(KeyboardResult.Confirm)
    }

    private fun trackForgotPassword() {
        analytics.trackNonInteraction(
            screenName = "confirmar-senha-cartao",
            eventAction = "abriu_bs",
            eventLabel = "esqueceu_senha"
        )
    }

    //endregion

    companion object {
        /**
         * Upper bound on entered digits; a full entry is also what sets isOverlay.
         */
        private const val MAX_PASSWORD_LENGTH = 4
    }

    /**
     * Starts at 3 and is not changed in this file; being internal, it can be read and changed from
     * elsewhere in the module.
     */
    internal var attemptsValidatePin = 3
}
