/*
 * Drives a password-change screen in an MVI style. dispatch sends each action to a handler that
 * either copies the current view state with new values through updateUiState or emits a one-off
 * screen result for the view to act on. Password policies come from a remote-config JSON string,
 * and the two typed fields are checked for length and equality to enable the button. Confirming
 * sends the stored password to the use case, and the flow's emissions become a success result.
 * Handlers read uiState.value when they run, so what they do depends on the order in which actions
 * arrive.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.password.data.CreatePasswordResponse
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordAnalyticsEvent
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.changeapppassword.domain.ChangeAppPasswordUseCase
import br.com.cysanex.dalrolia.security.network.exceptions.AuthenticationException
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.NotFoundException
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError
import dalrolia.AnalyticsTracker
import dalrolia.RemoteConfigManager
import javax.inject.Inject
import dalrolia.hasValidPasswordLength
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The analytics tracker is passed to the base class and also kept here for the direct tracking
 * calls below.
 */
class ChangeAppPasswordViewModel @Inject constructor(
    private val changeAppPasswordUseCase: ChangeAppPasswordUseCase,
    private val analytics: AnalyticsTracker,
    private val customRemoteConfig: RemoteConfigManager
) : BaseViewModel<CreatePasswordViewState, CreatePasswordAction, CreatePasswordResult>(analytics) {

    /**
     * This is a getter, so every read builds a new default state rather than returning a stored
     * instance.
     */
    override val initialState: CreatePasswordViewState
        get() = CreatePasswordViewState()

    /**
     * Actions not matched below fall to the else branch and are ignored.
     */
    override fun dispatch(action: CreatePasswordAction) {
        when (action) {
            is CreatePasswordAction.PasswordStepOne -> {
                loadPasswordPolicies()
            }
            is CreatePasswordAction.PasswordStepTwo -> {
                // PasswordStepTwo maps to back navigation, not to a second form step.
                onBackClick()
            }
            is CreatePasswordAction.ValidatePassword -> {
                validatePassword(action.password)
            }
            is CreatePasswordAction.VerifyHasFieldError -> {
                // This path can only clear an existing error flag and never sets one.
                checkPasswordsMatch(action.password, action.retypePassword)
            }
            is CreatePasswordAction.ValidateRetypePassword -> {
                validateRetypePassword(action.retypePassword)
            }
            is CreatePasswordAction.CreatePassword -> {
                // The click is tracked before the request is launched, so it is counted even when
                // the request later fails.
                dispatchAnalyticsEvent(event = CreatePasswordAnalyticsEvent.TrackConfirmPasswordToCreatePassword)
                onCreatePassword()
            }
            else -> Unit
        }
    }

    /**
     * Each matched event maps to one tracker call, and unmatched events are ignored.
     */
    fun dispatchAnalyticsEvent(event: CreatePasswordAnalyticsEvent) {
        when (event) {
            is CreatePasswordAnalyticsEvent.TrackScreenName -> trackScreen()
            is CreatePasswordAnalyticsEvent.TrackFilledPassword -> trackFormFilled()
            is CreatePasswordAnalyticsEvent.TrackGenericErrorDialog -> trackGenericErrorClick()
            is CreatePasswordAnalyticsEvent.TrackPasswordEventBeta -> trackConfirmPasswordFilled()
            is CreatePasswordAnalyticsEvent.TrackConfirmPasswordToCreatePassword -> trackContinueClick()
            is CreatePasswordAnalyticsEvent.TrackPasswordEventAlpha -> trackPasswordNotEqualError()
            is CreatePasswordAnalyticsEvent.TrackNetworkError -> trackConnectionError()
            is CreatePasswordAnalyticsEvent.TrackGenericError -> {
                // A null error or description is sent as an empty string by trackBottomSheetError.
                trackBottomSheetError(event.error, event.description)
            }
            else -> Unit
        }
    }

    // Events track
    private fun trackScreen() {
        analytics.trackScreen(screenName = SCREEN_NAME)
    }

    private fun trackFormFilled() {
        analytics.trackInteraction(
            SCREEN_NAME,
            "preencheu_form",
            "senha"
        )
    }

    private fun trackGenericErrorClick() {
        analytics.trackInteraction(
            "erro_nd",
            "clicou_btn",
            "tentar_novamente"
        )
    }

    private fun trackConfirmPasswordFilled() {
        analytics.trackInteraction(
            SCREEN_NAME,
            "preencheu_form",
            EVENT_LABEL_FILL_CONFIRM_PASSWORD
        )
    }

    private fun trackContinueClick() {
        analytics.trackInteraction(
            SCREEN_NAME,
            "clicou_btn",
            "continuar"
        )
    }

    private fun trackPasswordNotEqualError() {
        // The same message text is passed as both of the last two arguments.
        analytics.trackNonInteraction(
            SCREEN_NAME,
            EVENT_ACTION_CONFIRM_PASSWORD,
            EVENT_LABEL_PASSWORD_NOT_EQUAL,
            PASSWORD_NOT_EQUALS_ERROR,
            PASSWORD_NOT_EQUALS_ERROR
        )
    }
    private fun trackConnectionError() {
        analytics.trackNonInteraction(
            "erro_conexao",
            "abriu_bs",
            "abriu_bs",
            ERROR_NO_NETWORK,
            ERROR_NO_NETWORK
        )
    }
    /**
     * Erro central
     */
    internal fun trackCentralBottomSheetError() {
        // This uses the seven-argument overload with null placeholders;
        // trackGenericBottomSheetError differs from this method only in its label.
        analytics.trackInteraction(
            EVENT_NAME_BS_VIEW,
            null,
            SCREEN_NAME_ERROR,
            null,
            null,
            EVENT_ACTION_EXHIBITED,
            EVENT_LABEL_CENTRAL_ERROR_BS
        )
    }
    /**
     * Erro generico
     */
    internal fun trackGenericBottomSheetError() {
        analytics.trackInteraction(
            EVENT_NAME_BS_VIEW,
            null,
            SCREEN_NAME_ERROR,
            null,
            null,
            EVENT_ACTION_EXHIBITED,
            EVENT_LABEL_GENERIC_ERROR_BS
        )
    }
    //policies with errors
    internal fun trackPasswordPolicies(policiesWithError: String){
        // The label is the prefix joined directly to the argument, so "abc" gives
        // "erro_criar_senha_abc".
        analytics.trackNonInteraction(
            SCREEN_NAME_ERROR,
            EVENT_ACTION_EXHIBITED,
            EVENT_LABEL_PASSWORD_POLICIES_ERROR+policiesWithError
        )
    }
    private fun trackBottomSheetError(error : String?, errorMessage: String?) {
        analytics.trackNonInteraction(
            "erro_nd",
            "abriu_bs",
            "abriu_bs",
            error ?: "",
            errorMessage ?: ""
        )
    }

    private fun loadPasswordPolicies() {
        val passwordPolicies = customRemoteConfig.getStringKey("rc_core_create_password_bullets")
        val gson = Gson()
        // If parsing throws JsonParseException the result is null, and null becomes an empty
        // policy list below.
        val passwordPoliciesToUpdate = try {
            gson.fromJson<Array<CreatePasswordResponse>>(
                passwordPolicies,
                Array<CreatePasswordResponse>::class.java
            )
        } catch (e: JsonParseException) {
            null
        }
        val state = uiState.value
        updateUiState(
            state.copy(
                passwordPolicies = passwordPoliciesToUpdate?.toList().orEmpty()
            )
        )
    }

    /**
     * The returned Job runs in viewModelScope, so it is cancelled along with the ViewModel.
     */
    private fun onCreatePassword(): Job = viewModelScope.launch {
        hideKeyBoard()
        val updatePasswordPolicies = mutableListOf<CreatePasswordResponse>()
        // Each existing policy object is changed in place, and the same instances are collected
        // into the new list, so the previous state's list sees hasError = false too.
        uiState.value.passwordPolicies.forEach {
            it.hasError = false
            updatePasswordPolicies.add(it)
        }

        // The error flag is cleared and loading is shown before the request starts.
        updateUiState(
            uiState.value.copy(
                isLoading = true,
                hasError = false,
                passwordPolicies = updatePasswordPolicies
            )
        )
        try {
            // The password stored in state is sent, not the retype value, and every emission from
            // the flow launches a success result.
            changeAppPasswordUseCase.execute(
                password = uiState.value.password
            ).collect { handleCreatePasswordSuccess() }
        } catch (e: Exception) {
            // These four exception types all go to the same handler with the parsed error body,
            // which may be null; the handler is the extension in
            // ChangeAppPasswordViewModelWrongCredentials.kt.
            when (e) {
                is AuthenticationException -> {
                    handleWrongCredentials(e.body?.toCustomResponseError())
                }
                is NotFoundException -> {
                    handleWrongCredentials(e.body?.toCustomResponseError())
                }
                is HttpClientErrorException -> {
                    handleWrongCredentials(
                        e.body?.toCustomResponseError()
                    )
                }

                is ForbiddenException -> {
                    handleWrongCredentials(e.body?.toCustomResponseError())
                }
                else -> {
                    // Any other exception goes to the base handler together with a lambda that
                    // would re-run this whole method, including hiding the keyboard and clearing
                    // the policy errors again.
                    handleGenericExceptions(e) { onCreatePassword() }
                }
            }
        } finally {
            // Loading ends on success, on handled errors and on rethrown failures
            updateUiState(
                uiState.value.copy(
                    isLoading = false
                )
            )
        }
    }

    /**
     * This launches its own coroutine, and the password is read from state when that coroutine
     * runs.
     */
    internal fun handleCreatePasswordSuccess() = viewModelScope.launch {
        val password = uiState.value.password

        emitScreenResult(
            CreatePasswordResult.OnCreatePasswordSuccess(
                password = password
            )
        )
    }

    /**
     * The retype value is stored first, so the comparison below reads it back from state.
     */
    private fun validateRetypePassword(retypePassword: String) = viewModelScope.launch {
        val state = uiState.value
        updateUiState(
            state.copy(
                isRetypePasswordValid = retypePassword.hasValidPasswordLength(),
                retypePassword = retypePassword
            )
        )
        // With a valid-length retype, a stored password of "abc123" and a retype of "abc123"
        // enable the button. A retype of "abc124" disables it and emits PasswordEventAlpha.
        if (retypePassword.hasValidPasswordLength()) {
            /* Checks if the retype password matches the password */
            if (uiState.value.password == uiState.value.retypePassword) {
                updateUiState(
                    uiState.value.copy(
                        buttonState = true
                    )
                )
            } else {
                updateUiState(
                    uiState.value.copy(
                        buttonState = false
                    )
                )
                emitScreenResult(CreatePasswordResult.PasswordEventAlpha)
            }
            // This is emitted whenever the retype has a valid length, whether or not it matches.
            emitScreenResult(CreatePasswordResult.PasswordEventBeta)
        } else {
            updateUiState(
                uiState.value.copy(
                    buttonState = false
                )
            )
        }
    }

    private fun validatePassword(password: String) = viewModelScope.launch {
        val state = uiState.value
        updateUiState(
            state.copy(
                isPasswordValid = password.hasValidPasswordLength(),
                password = password
            )
        )
        // This mirrors validateRetypePassword for the first field, but emits FilledPassword
        // instead of PasswordEventBeta.
        if (password.hasValidPasswordLength()) {
            /* Checks if the retype password matches the password */
            if (uiState.value.password == uiState.value.retypePassword) {
                updateUiState(
                    uiState.value.copy(
                        buttonState = true
                    )
                )
            } else {
                updateUiState(
                    uiState.value.copy(
                        buttonState = false
                    )
                )
                emitScreenResult(CreatePasswordResult.PasswordEventAlpha)
            }
            emitScreenResult(CreatePasswordResult.FilledPassword)
        } else {
            updateUiState(
                uiState.value.copy(
                    buttonState = false
                )
            )
        }
    }

    /**
     * Each incoming value is compared with the other stored field, not with each other. With
     * stored retype "ab" and hasError true, a password of "abc" takes the first branch and clears
     * the flag.
     */
    private fun checkPasswordsMatch(password: String, retypePassword: String) {
        if (password != uiState.value.retypePassword && uiState.value.hasError) {
            updateUiState(
                uiState.value.copy(
                    hasError = false
                )
            )
        } else if (retypePassword != uiState.value.password && uiState.value.hasError) {
            updateUiState(
                uiState.value.copy(
                    hasError = false
                )
            )
        }
    }

    /**
     * This emits through a coroutine, while hideKeyBoard emits directly on the caller's thread.
     */
    private fun onBackClick() = viewModelScope.launch {
        emitScreenResult(CreatePasswordResult.BackToAppSettingsValidateAppPassword)
    }

    /**
     * It is called first in onCreatePassword, so the keyboard request goes out before the loading
     * state.
     */
    private fun hideKeyBoard() {
        emitScreenResult(CreatePasswordResult.HideKeyboard)
    }

    companion object {
        private const val SCREEN_NAME = "criar-senha/senha"
        private const val EVENT_ACTION_EXHIBITED = "exibiu"
        private const val EVENT_ACTION_CONFIRM_PASSWORD = "status_confirmacao_senha"
        private const val EVENT_LABEL_PASSWORD_NOT_EQUAL = "senha_nao_e_igual"
        private const val PASSWORD_NOT_EQUALS_ERROR = "Erro por senhas não iguais"
        private const val ERROR_NO_NETWORK = "erro de conexão"
        private const val EVENT_LABEL_CENTRAL_ERROR_BS = "algo_deu_errado_erro_definitivo"
        private const val EVENT_LABEL_GENERIC_ERROR_BS = "algo_deu_errado_tentar_novamente"
        private const val EVENT_LABEL_FILL_CONFIRM_PASSWORD = "confirmacao_de_senha"
        private const val EVENT_LABEL_PASSWORD_POLICIES_ERROR = "erro_criar_senha_"
        /**
         * These lists are internal, unlike the other constants, so they can be read elsewhere in
         * the module.
         */
        internal val GENERIC_ERROR_CODES = listOf(
            "000",
            "004",
            "007",
            "014",
            "003"
        )
        private const val EVENT_NAME_BS_VIEW = "bs_view"
        /**
         * The error trackers use this screen name in place of SCREEN_NAME.
         */
        private const val SCREEN_NAME_ERROR = "redefinir-senha/senha"
        internal val CENTRAL_ERROR_CODES = listOf(
            "006",
            "005",
            "002",
            "001",
            "013",
            "015"
        )
    }
}
