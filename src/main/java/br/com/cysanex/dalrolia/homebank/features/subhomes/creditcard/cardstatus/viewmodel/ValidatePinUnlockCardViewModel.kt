/*
 * Drives a four-digit PIN entry screen that unlocks the selected credit card. Actions arrive in
 * dispatch, and each is routed to one handler, which either copies the current KeyboardViewState
 * with new fields or emits a one-off KeyboardResult. Digits are stored twice: plain keys go in
 * password and EncryptedDigit objects go in encryptedPassword, and every edit changes both.
 * Confirmation turns the digit values into JSON, RSA-encrypts them with keyboardPublicKey from
 * state, and sends them with virtualKeyboardId. Client errors then count down a private attempts
 * counter.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.keyboard.domain.GetVirtualKeyboardUseCase
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.domain.UnlockCardUseCase
import br.com.cysanex.dalrolia.security.crypto.CryptoHandler
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import dalrolia.AnalyticsTracker
import dalrolia.UserInfoHolder
import javax.inject.Inject
import com.ds.annecy.core_components.annecy_buttons.keyboard.EncryptedDigit
import com.google.gson.Gson
import kotlinx.coroutines.launch

class ValidatePinUnlockCardViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    private val getVirtualKeyboardUseCase: GetVirtualKeyboardUseCase,
    private val unlockCardUseCase: UnlockCardUseCase,
    private val userInfo: UserInfoHolder,
    private val cryptoHandler: CryptoHandler
) : BaseViewModel<KeyboardViewState, KeyboardAction, KeyboardResult>(analyticsTracker) {
    companion object {
        /**
         * Caps both digit lists, so appendDigit ignores any press once four digits are held.
         */
        private const val MAX_PASSWORD_LENGTH = 4
    }

    /**
     * The counter lives only in this instance and is written into state only after a rejection.
     * Nothing here resets it, so it lasts as long as the view model.
     */
    private var attempts = 3

    override val initialState get() = KeyboardViewState()

    /**
     * Only the close, fetch and confirm handlers launch coroutines; the other handlers update
     * state or emit results synchronously.
     */
    override fun dispatch(actionEvent: KeyboardAction) {
        when (actionEvent) {
            is KeyboardAction.GoBack -> launchCloseEvent()
            is KeyboardAction.ScreenCreated -> fetchVirtualKeyboard()
            is KeyboardAction.AddDigit -> appendDigit(actionEvent.digit)
            is KeyboardAction.Capitals -> emitCancelResult()
            is KeyboardAction.ScreenStarted -> updatePassword(userInfo.userInfo?.selectedCreditCardNumber.orEmpty())
            is KeyboardAction.Others -> emitDoneResult()
            is KeyboardAction.ErrorEvent -> emitErrorResult()
            is KeyboardAction.SetHelpCtaNotClickable -> clearPassword()
            is KeyboardAction.SetHelpCtaClickable -> removeLastDigit()
            is KeyboardAction.SetPasswordValid -> launchPasswordConfirm()
        }
    }

    private fun launchCloseEvent() = viewModelScope.launch {
        emitScreenResult(KeyboardResult.NavigateHome)
    }

    private fun fetchVirtualKeyboard() = viewModelScope.launch {
        try {
            // The loading flag is raised before collecting. The finally block clears it on
            // success, failure or cancellation.
            updateUiState(uiState.value.copy(isLoading = true))
            getVirtualKeyboardUseCase.execute().collect(VirtualKeyboardCollector(this@ValidatePinUnlockCardViewModel))
        } catch (e: Exception) {
            // Other exceptions go to the base handler with a lambda that dispatches ScreenCreated
            // again, which repeats the whole fetch.
            handleGenericExceptions(e) {
                dispatch(KeyboardAction.ScreenCreated)
            }
        } finally {
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    private fun launchPasswordConfirm() = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoading = true, isOverlay = true))
            // Only each EncryptedDigit's value is serialized, in entry order, so four digits
            // become a JSON array of four values. The plain password string is never sent.
            val jsonPassword = Gson().toJson(uiState.value.encryptedPassword.map { it.value })
            val encrypted = cryptoHandler.getEncryptedStrRsa(uiState.value.keyboardPublicKey, jsonPassword)
            unlockCardUseCase.executeUnlockCard(uiState.value.virtualKeyboardId, encrypted)
                .collect(PasswordConfirmCollector(this@ValidatePinUnlockCardViewModel))
        } catch (e: Exception) {
            // A client error means the PIN was rejected
            if (e is HttpClientErrorException) {
                // The early return still runs the finally block, so the loading flag and overlay
                // are cleared.
                decrementAttempts()
                return@launch
            }
            // The lambda dispatches SetPasswordValid again, which rereads the current digits and
            // key from state.
            handleGenericExceptions(e) {
                dispatch(KeyboardAction.SetPasswordValid)
            }
        } finally {
            updateUiState(uiState.value.copy(isLoading = false, isOverlay = false))
        }
    }

    /**
     * Attempts start at 3, so the first two rejections report InvalidPin with 2 and then 1
     * left. The third emits BlockedCard without writing the count into the state.
     */
    private fun decrementAttempts() {
        attempts--
        if (attempts == 0) {
            emitScreenResult(KeyboardResult.BlockedCard)
        } else {
            updateUiState(uiState.value.copy(remainingAttemptsToValidatePin = attempts))
            emitScreenResult(KeyboardResult.InvalidPin)
        }
    }

    private fun updatePassword(selectedCreditCardNumber: String) {
        // Stores the selected card number, or an empty string when the user info or the number is
        // null.
        updateUiState(uiState.value.copy(cardNumber = selectedCreditCardNumber))
    }

    private fun clearPassword() {
        // Empties both digit lists and clears both flags. The card number, keyboard data and
        // remaining attempts stay unchanged.
        updateUiState(
            uiState.value.copy(
                password = "",
                encryptedPassword = arrayListOf(),
                hasPasswordError = false,
                hasPasswordValid = false
            )
        )
    }

    private fun removeLastDigit() {
        // Both lists are edited together, so an empty password means there is nothing to drop from
        // either.
        if (uiState.value.password.isNotEmpty()) {
            updateUiState(
                uiState.value.copy(
                    password = uiState.value.password.dropLast(1),
                    encryptedPassword = uiState.value.encryptedPassword.dropLast(1),
                    hasPasswordError = false,
                    hasPasswordValid = false
                )
            )
        }
    }

    private fun appendDigit(digit: EncryptedDigit) {
        // The size is checked before adding, so hasPasswordValid turns true exactly when the
        // fourth digit goes in: with three held, 3 + 1 == 4. It stays false for shorter entries.
        if (uiState.value.encryptedPassword.size < MAX_PASSWORD_LENGTH) {
            updateUiState(
                uiState.value.copy(
                    password = uiState.value.password + digit.key,
                    encryptedPassword = uiState.value.encryptedPassword + digit,
                    hasPasswordValid = uiState.value.encryptedPassword.size + 1 == MAX_PASSWORD_LENGTH
                )
            )
        }
    }

    private fun emitCancelResult() {
        emitScreenResult(KeyboardResult.CallCapitals)
    }

    private fun emitDoneResult() {
        emitScreenResult(KeyboardResult.CallOthers)
    }

    private fun emitErrorResult() {
        emitScreenResult(KeyboardResult.Error)
    }
}
