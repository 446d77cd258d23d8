/*
 * Drives the PIN step of unblocking a credit card on a virtual keyboard, then optionally checks
 * insurance eligibility. Start or FetchVirtualKeyboard loads the keyboard into the UI state
 * through VirtualKeyboardCollector. Digit actions fill both the plain key string and the encrypted
 * digit list. Confirm encrypts those digits and sends them with the keyboard id to the unblock use
 * case. handleEligibleInsuranceSuccess stores the eligibility response that handleEligibleStatus
 * later reads, so it must run first.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceEligibleResponse
import br.com.cysanex.dalrolia.commons.features.insurance.domain.GetEligibleInsuranceUseCase
import br.com.cysanex.dalrolia.commons.features.keyboard.domain.GetVirtualKeyboardUseCase
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardViewState
import br.com.cysanex.dalrolia.commons.features.unblockcreditcard.domain.UnblockCreditCardUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.security.crypto.CryptoHandler
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.CreditCardStatusHolder
import dalrolia.DirtyStateStore
import javax.inject.Inject
import dalrolia.RemoteConfigManager
import dalrolia.InsuranceRoutes
import dalrolia.Router
import dalrolia.UserInfoHolder
import dalrolia.toProtectedInsuranceCreditCard
import com.ds.annecy.core_components.annecy_buttons.keyboard.EncryptedDigit
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ValidatePinUnblockCreditCardViewModel @Inject constructor(
    private val getVirtualKeyboardUseCase: GetVirtualKeyboardUseCase,
    private val unblockCreditCardUseCase: UnblockCreditCardUseCase,
    private val getEligibleInsuranceUseCase: GetEligibleInsuranceUseCase,
    private val userInfo: UserInfoHolder,
    private val appConfig: AppConfig,
    private val cryptoHandler: CryptoHandler,
) : BaseViewModel<KeyboardViewState, KeyboardAction, KeyboardResult>() {

    /**
     * Last eligibility answer, read by handleEligibleStatus; stays null when the feature flag is
     * off or the lookup fails.
     */
    private var insuranceEligibleResponse: InsuranceEligibleResponse? = null
    /**
     * Field-injected members are set only after construction, so nothing in the constructor or an
     * init block may touch them.
     */
    @Inject
    lateinit var dirtyState: DirtyStateStore
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var customRemoteConfig: RemoteConfigManager
    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    lateinit var creditCardStatusInfo: CreditCardStatusHolder
    /**
     * Client-side PIN tries left for this instance, lowered once per HttpClientErrorException and
     * never restored here.
     */
    private var attempts = 3

    /**
     * Built fresh on each read, so it always gives a default state, not the current one.
     */
    override val initialState: KeyboardViewState get() {
        return KeyboardViewState()
    }

    /**
     * Several actions share one handler, and any action not listed falls to the empty else and is
     * ignored.
     */
    override fun dispatch(actionEvent: KeyboardAction) {
        when (actionEvent) {
            is KeyboardAction.CloseClick -> onClose()
            is KeyboardAction.FetchVirtualKeyboard, is KeyboardAction.Start -> onFetchVirtualKeyboard()
            is KeyboardAction.LoadCardNumber, is KeyboardAction.Initialize -> updateUiPassword(userInfo.userInfo?.selectedCreditCardNumber.orEmpty())
            is KeyboardAction.ClearPassword, is KeyboardAction.SetHelpCtaNotClickable -> clearPassword()
            is KeyboardAction.BackspaceClick, is KeyboardAction.SetHelpCtaClickable -> removeLastDigit()
            is KeyboardAction.PasswordChangeEvent -> appendDigit(actionEvent.encryptedDigit)
            is KeyboardAction.AddDigit -> appendDigit(actionEvent.digit)
            is KeyboardAction.ConfirmClick, is KeyboardAction.SetPasswordValid -> {
                // Tracking runs before the request is launched, so every confirm is recorded even
                // when it fails; a generic-error retry re-dispatches ConfirmClick and is tracked
                // again.
                trackConfirmClick()
                onPasswordConfirmClick()
            }

            is KeyboardAction.BackClick, is KeyboardAction.GoBack -> emitBackResult()
            is KeyboardAction.HelpClick -> emitHelpResult()
            is KeyboardAction.ForgotPasswordClick -> emitForgotPasswordResult()
            else -> {}
        }
    }

    /**
     * Emission happens inside viewModelScope, and the returned Job lets callers wait for or cancel
     * it.
     */
    private fun onClose(): Job = viewModelScope.launch { emitScreenResult(KeyboardResult.Close) }

    private fun onFetchVirtualKeyboard() = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoading = true))
            // The collector gets this view model so it can write keyboard data such as the id and
            // public key into the state.
            getVirtualKeyboardUseCase.execute().collect(VirtualKeyboardCollector(this@ValidatePinUnblockCreditCardViewModel))
        } catch (exception: Exception) {
            with(exception) { handleFetchKeyboardException(this) }
        } finally {
            // Runs on success and on error, so the spinner never stays on after the fetch ends.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    private fun handleFetchKeyboardException(exception: Exception) {
        // The retry callback re-dispatches FetchVirtualKeyboard and so restarts this whole flow.
        handleGenericExceptions(exception) { dispatch(KeyboardAction.FetchVirtualKeyboard) }
    }

    private fun onPasswordConfirmClick() = viewModelScope.launch {
        // The overlay flag blocks the screen while the PIN request is in flight.
        updateUiState(uiState.value.copy(isLoading = true, isOverlay = true))
        // Only each digit's value is sent; for four digits this yields a JSON array of four
        // strings, which is RSA-encrypted with the keyboard's public key into one secret.
        val encryptedDigits: MutableList<String> = uiState.value.encryptedPassword.map { it.value }.toMutableList()
        val secret = cryptoHandler.getEncryptedStrRsa(
            uiState.value.keyboardPublicKey,
            Gson().toJson(encryptedDigits)
        )
        try {
            unblockCreditCardUseCase
                .execute(uiState.value.virtualKeyboardId, secret)
                .collect(PasswordConfirmCollector(this@ValidatePinUnblockCreditCardViewModel))
        } catch (exception: Exception) {
            with(exception) { handleValidatePinException(this) }
        } finally {
            updateUiState(uiState.value.copy(isLoading = false, isOverlay = false))
        }
    }

    internal fun handleEligibleInsurance() = viewModelScope.launch {
        // Feature flag; when false, no request is made and success is reported with a null
        // response.
        val isInsuranceEnabled = customRemoteConfig.getBooleanKey("ft_card_insurance_enabled")
        when (isInsuranceEnabled) {
            true -> {
                // Same loading and overlay pairing as the PIN request, cleared in finally.
                updateUiState(uiState.value.copy(isLoading = true, isOverlay = true))
                try {
                    getEligibleInsuranceUseCase.execute(appConfig.eligibleInsuranceProducts)
                        .collect { response -> handleEligibleInsuranceSuccess(response) }
                } catch (exception: Exception) {
                    // Any eligibility error is treated as not eligible; the unblock itself still
                    // counts as a success.
                    handleEligibleInsuranceSuccess(null)
                } finally {
                    updateUiState(uiState.value.copy(isLoading = false, isOverlay = false))
                }
            }

            else -> handleEligibleInsuranceSuccess(null)
        }
    }

    private fun trackConfirmClick() {
        // Positional analytics fields; null slots carry no data for this event.
        analytics.trackInteraction(
            "interaction",
            null,
            null,
            SCREEN_NAME,
            null,
            null,
            EVENT_ACTION_CLICK,
            EVENT_LABEL,
            null
        )
    }

    private fun emitBackResult() {
        emitScreenResult(KeyboardResult.Back)
    }

    private fun emitHelpResult() {
        emitScreenResult(KeyboardResult.Help)
    }

    private fun emitForgotPasswordResult() {
        emitScreenResult(KeyboardResult.ForgotPassword)
    }

    private fun handleValidatePinException(exception: Exception) {
        // Only client HTTP errors use up an attempt; other errors go to the generic handler, whose
        // retry re-dispatches ConfirmClick.
        when (exception) {
            is HttpClientErrorException -> handleValidatePinFailure(exception)
            else -> handleGenericExceptions(exception) { dispatch(KeyboardAction.ConfirmClick) }
        }
    }

    private fun handleValidatePinFailure(httpClientErrorException: Exception) {
        // Starting from 3: the first failure leaves 2 and emits WrongPassword, the second leaves
        // 1, and the third reaches 0 and emits PasswordBlocked.
        --attempts
        when (attempts) {
            0 ->with(httpClientErrorException) {
                trackPinException(this)
                emitScreenResult(KeyboardResult.PasswordBlocked)
            }
            else -> {
                // The remaining count is stored before WrongPassword is emitted, so the screen can
                // show it when it reacts.
                updateUiState(uiState.value.copy(remainingAttemptsToValidatePin = attempts))
                emitScreenResult(KeyboardResult.WrongPassword)
            }
        }
    }

    private fun trackPinException(httpClientErrorException: Exception) {
        val validationMessage = httpClientErrorException.message
        // The exception message is parsed into a structured error; when the message is null or
        // does not parse, the description falls back to the block constant and the code to 0.
        val customError = validationMessage?.toCustomResponseError()
        val errorDescription = customError?.errorDescription ?: PASSWORD_BLOCK_DESCRIPTION
        val error = customError?.error ?: 0
        analytics.trackException(
            SCREEN_NAME,
            errorDescription.toString(),
            error.toString(),
            PASSWORD_BLOCK_EVENT_LABEL
        )
    }

    /**
     * Emits UnblockSuccess even for a null response, so the flow moves on whether or not insurance
     * applies.
     */
    internal fun handleEligibleInsuranceSuccess(response: InsuranceEligibleResponse?) {
        insuranceEligibleResponse = response
        emitScreenResult(KeyboardResult.UnblockSuccess)
    }

    fun handleEligibleStatus() {
        // Eligible only when the stored status equals 1; a null response compares false.
        val statusEligible = insuranceEligibleResponse?.status == USER_ELIGIBLE_TO_INSURANCE
        if (statusEligible) {
            val insurance = insuranceEligibleResponse?.toProtectedInsuranceCreditCard()
            // A failed mapping falls through to the plain Close below.
            if (insurance != null) {
                // Close is emitted before navigating to the insurance route, and the return below
                // stops a second Close.
                emitScreenResult(KeyboardResult.Close)
                router.navigate(
                    Routes.Insurance,
                    false,
                    bundleOf(
                        "route" to InsuranceRoutes.unlockRoutes, PRODUCT_UNLOCK to insurance
                    )
                )
                return
            }
        }
        emitScreenResult(KeyboardResult.Close)
    }

    internal fun updateInactiveStatus() {
        // Clears only the notification on the shared card status; a null status stays null.
        creditCardStatusInfo.creditCardStatusInfo =
            creditCardStatusInfo.creditCardStatusInfo?.copy(notification = null)
    }

    private fun updateUiPassword(password: String) {
        updateUiState(uiState.value.copy(cardNumber = password))
    }

    private fun appendDigit(digit: EncryptedDigit) {
        // Caps entry at 4 digits; further presses are ignored. The key string and the digit list
        // grow together, so both keep the same length.
        if (uiState.value.encryptedPassword.size < MAX_PASSWORD_LENGTH) {
            val mutablePassword = (uiState.value.password + digit.key)
            val mutableEncryptedPassword = uiState.value.encryptedPassword + digit
            // Confirm becomes valid only at exactly 4 digits, for example 3 digits plus one more.
            val isConfirmEnabled = mutableEncryptedPassword.size ==
                MAX_PASSWORD_LENGTH
            updateUiState(
                uiState.value.copy(
                    password = mutablePassword,
                    encryptedPassword = mutableEncryptedPassword,
                    hasPasswordValid = isConfirmEnabled
                )
            )
        }
    }

    private fun removeLastDigit() {
        // Does nothing on an empty password; otherwise it drops one entry from both lists so they
        // stay aligned, and clears the error and valid flags.
        if (uiState.value.password.isNotEmpty()) {
            val dropLastInPassword = uiState.value.password.dropLast(1)
            val dropLastInDigits = uiState.value.encryptedPassword.dropLast(1)
            updateUiState(
                uiState.value.copy(
                    password = dropLastInPassword,
                    encryptedPassword = dropLastInDigits,
                    hasPasswordError = false,
                    hasPasswordValid = false
                )
            )
        }
    }

    /**
     * Resets the key string, the digit list and both flags in one state update.
     */
    private fun clearPassword() {
        updateUiState(
            uiState.value.copy(
                password = "",
                encryptedPassword = mutableListOf(),
                hasPasswordError = false,
                hasPasswordValid = false
            )
        )
    }

    companion object {
        private const val SCREEN_NAME = "desbloquear-cartao/confirmar-senha-cartao"
        private const val EVENT_LABEL = "continuar_desbloquear_cartao"
        private const val EVENT_ACTION_CLICK = "clicou"
        /**
         * Shared by appendDigit for both the input cap and the confirm check.
         */
        private const val MAX_PASSWORD_LENGTH = 4
        private const val PRODUCT_UNLOCK = "product"
        private const val USER_ELIGIBLE_TO_INSURANCE = 1
        private const val PASSWORD_BLOCK_DESCRIPTION = "acesso_bloqueado_por_excesso_de_tentativas"
        private const val PASSWORD_BLOCK_EVENT_LABEL = "acesso_bloqueado_cartao"
    }
}
