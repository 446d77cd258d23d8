/*
 * Drives a create-password screen: the view passes actions to dispatch, which routes them to
 * handlers that change the immutable view state with copy and updateUiState or send one-off
 * results with emitScreenResult. Remote-config bullets fill the password policy list, and each
 * keystroke in either field checks length and whether the two fields match. Submitting depends on
 * an earlier UpdateCreatePasswordData action, whose values are kept in createPasswordData and
 * passed with the typed password to the use case. Success sets navigation and emits the password.
 * Failures go to handlers chosen by exception type and HTTP code, while the analytics helpers send
 * fixed screen, action and label strings.
 */
package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import br.com.cysanex.dalrolia.authentication.features.password.domain.CreatePasswordUseCase
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RemoteConfigManager
import br.com.cysanex.dalrolia.commons.features.password.data.CreatePasswordResponse
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordAnalyticsEvent
import com.google.gson.Gson
import com.google.gson.JsonParseException
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.security.network.exceptions.AuthenticationException
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.NotFoundException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import dalrolia.hasValidPasswordLength
import java.net.HttpURLConnection
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError

class CreatePasswordViewModel @Inject constructor(
    private val createPasswordUseCase: CreatePasswordUseCase,
    private val analytics: AnalyticsTracker,
    private val customRemoteConfig: RemoteConfigManager
) : BaseViewModel<CreatePasswordViewState, CreatePasswordAction, CreatePasswordResult>(analytics) {

    /**
     * Null until an UpdateCreatePasswordData action arrives; if a submit happens first, every
     * argument drawn from it reaches the use case as an empty string.
     */
    private var createPasswordData: CreatePasswordData? = null

    /**
     * The getter builds a new CreatePasswordViewState on each access, so the reset in
     * getPasswordTextAndResetState always starts from fresh defaults.
     */
    override val initialState: CreatePasswordViewState get() {
        return CreatePasswordViewState()
    }

    /**
     * Only the PasswordStepThree branch sends an analytics event before acting, and the
     * CreatePassword branch submits with no tracking at all.
     */
    override fun dispatch(action: CreatePasswordAction) {
        when (action) {
            is CreatePasswordAction.PasswordStepOne -> {
                loadPasswordBullets()
            }
            is CreatePasswordAction.PasswordStepTwo -> {
                // The step-two action produces only a DidAnythingToCreatePassword result and
                // leaves the view state untouched.
                onBackClick()
            }
            is CreatePasswordAction.ValidatePassword -> {
                onValidatePassword(action.password)
            }
            is CreatePasswordAction.ValidateRetypePassword -> {
                onValidateRetypePassword(action.retypePassword)
            }
            is CreatePasswordAction.VerifyHasFieldError -> {
                // Named arguments are used because validateRetypePassword declares retypePassword
                // before password, so passing them by position would swap them.
                validateRetypePassword(
                    password = action.password,
                    retypePassword = action.retypePassword
                )
            }
            is CreatePasswordAction.PasswordStepThree -> {
                // Tracked before submitting, so the confirm tap is recorded even if
                // onCreatePassword throws.
                dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackConfirmPasswordToCreatePassword)

                onCreatePassword()
            }
            is CreatePasswordAction.UpdateCreatePasswordData -> submitCreatePasswordData(
                phone = action.phone,
                idToken = action.idToken,
                cpf = action.cpf,
                accessToken = action.accessToken,
                accountNumber = action.accountNumber,
                email = action.email,
                authorizationCode = action.authorizationCode
            )
            is CreatePasswordAction.CreatePassword -> onCreatePassword()
            is CreatePasswordAction.Retry -> {
                // The retry tap is tracked first, then a new submit coroutine is launched with the
                // same stored data and the current password.
                trackRetryClick()
                onCreatePassword()
            }
        }
    }

    // Reads the password rule bullets (JSON array) from remote config into the UI state.
    private fun loadPasswordBullets() {
        // The config value is parsed on every PasswordStepOne action, so the list shown always
        // reflects the latest fetched config.
        val createPasswordBullets = customRemoteConfig.getStringKey("rc_core_create_password_bullets")
        // The remote value must be a JSON array of CreatePasswordResponse objects; malformed JSON
        // gives no bullets, like an empty value.
        val passwordBullets = try {
            // Gson returns null for a null or empty input instead of throwing, so that case also
            // ends in an empty policy list.
            Gson().fromJson(createPasswordBullets, Array<CreatePasswordResponse>::class.java)
        } catch (e: JsonParseException) {
            null
        }
        // copy replaces only the policies, which the screen and HandleWrongCredentials read, and
        // keeps the rest of the current state.
        val state = uiState.value.copy(
            passwordPolicies = passwordBullets?.toList().orEmpty()
        )
        // Only the policies change here. If parsing fails, any policies already in state are
        // replaced by an empty list.
        updateUiState(state)
    }

    // ------ ANALYTICS ------

    fun dispatchAnalyticsEvent(event: CreatePasswordAnalyticsEvent) {
        // Events without a branch fall into else and are dropped silently, so a new event type
        // sends nothing until a branch is added.
        when (event) {
            is CreatePasswordAnalyticsEvent.TrackScreenName -> trackPasswordScreen()
            is CreatePasswordAnalyticsEvent.TrackFilledPassword -> trackPasswordFilled()
            is CreatePasswordAnalyticsEvent.TrackGenericErrorDialog -> trackRetryError()
            is CreatePasswordAnalyticsEvent.TrackPasswordEventBeta -> trackConfirmFilled()
            is CreatePasswordAnalyticsEvent.TrackConfirmPasswordToCreatePassword -> trackContinueClicked()
            is CreatePasswordAnalyticsEvent.TrackPasswordEventAlpha -> trackPasswordMismatch()
            is CreatePasswordAnalyticsEvent.TrackNoNetworkError -> trackConnectionError()
            is CreatePasswordAnalyticsEvent.TrackGenericError -> {
                // The error's two fields become the action and label of the event, and
                // trackErrorDetails turns a null into an empty string.
                trackErrorDetails(event.error, event.description)
            }
            else -> Unit
        }
    }

    /**
     * Each call starts its own coroutine in viewModelScope and the returned Job is not kept by
     * dispatch, so repeated taps or retries can leave several requests running at once.
     */
    private fun onCreatePassword(): Job = viewModelScope.launch {
        hideKeyBoard()
        // The hasError flag is cleared on the existing policy objects themselves, and those same
        // objects are then gathered into a new list for the loading state.
        val passwordPolicies = mutableListOf<CreatePasswordResponse>()
        uiState.value.passwordPolicies.forEach {
            it.hasError = false
            passwordPolicies.add(it)
        }

        // Loading is turned on and the error flag cleared before the request, so a retry starts
        // without the previous error showing.
        updateUiState(
            uiState.value.copy(
                isLoading = true,
                hasError = false,
                passwordPolicies = passwordPolicies
            )
        )

        try {
            // Argument order follows the use case signature: cpf, password, phone, authorization
            // code, email, account number and access token. The password comes from the view
            // state, not from createPasswordData.
            createPasswordUseCase.execute(
                createPasswordData?.cpf.orEmpty(),
                uiState.value.password,
                createPasswordData?.phone.orEmpty(),
                createPasswordData?.authorizationCode.orEmpty(),
                createPasswordData?.email.orEmpty(),
                createPasswordData?.accountNumber.orEmpty(),
                createPasswordData?.accessToken.orEmpty()
            ).collect {
                // This runs once per value the flow emits. A flow that completes without emitting
                // never navigates, and only the finally block clears loading.
                updateUiState(
                    uiState.value.copy(
                        isLoading = false,
                        navigateToAuthentication = true
                    )
                )
                handleCreatePasswordSuccess()
            }
        } catch (e: Exception) {
            // The first matching branch wins. Only the generic handler gets a retry lambda, and
            // that lambda launches this same submit again.
            when (e) {
                is AuthenticationException -> handleAuthenticationException(e)
                is NotFoundException -> handleNotFoundException(e)
                is HttpClientErrorException -> handleHttpClientError(e)
                is ForbiddenException -> handleForbiddenError(e)
                else -> handleGenericExceptions(e) { onCreatePassword() }
            }
        } finally {
            // This runs on success, on a handled failure and on cancellation, so the loading
            // indicator is always turned off when the coroutine ends.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    private fun handleCreatePasswordSuccess() = viewModelScope.launch {
        // The password is read when the coroutine runs, after the success state update, and is
        // handed out with the result.
        val password = uiState.value.password
        emitScreenResult(CreatePasswordResult.OnCreatePasswordSuccess(password))
    }

    private fun handleWrongCredentials(error: CustomResponseError?) = viewModelScope.launch {
        // A null error is still emitted, so whoever handles OnWrongCredentials must accept a
        // missing body.
        emitScreenResult(CreatePasswordResult.OnWrongCredentials(error))
    }

    private fun onValidatePassword(password: String) = viewModelScope.launch {
        // The retype label is shown only while the password has a valid length, and the typed text
        // is stored even when it is too short.
        updateUiState(
            uiState.value.copy(
                showLabelRetypePassword = password.hasValidPasswordLength(),
                password = password
            )
        )

        // A too-short password returns before any result is emitted, so the retype field is not
        // cleared in that case.
        if (!password.hasValidPasswordLength()) {
            return@launch
        } else if (uiState.value.password == uiState.value.retypePassword) {
            updateUiState(
                uiState.value.copy(
                    showLabelPassword = true
                )
            )
        } else {
            updateUiState(
                uiState.value.copy(
                    showLabelPassword = false
                )
            )
            // A mismatch emits RetypePasswordIncorrect before the ClearRetypePassword that
            // follows, so the screen receives the two results in that order.
            emitScreenResult(CreatePasswordResult.RetypePasswordIncorrect)
        }

        // This is reached in both the matching and the mismatching branch, so every valid-length
        // password edit asks the screen to clear the confirmation field.
        emitScreenResult(CreatePasswordResult.ClearRetypePassword)

        return@launch
    }

    private fun validateRetypePassword(retypePassword: String, password: String) {
        // The error flag is cleared only when it is set and one of the incoming texts differs from
        // what state holds. Example: with hasError true and the stored retype "abc123", an
        // incoming retype "abc124" clears it, while identical texts leave it set.
        if ((retypePassword != uiState.value.retypePassword) && uiState.value.hasError) {
            updateUiState(
                uiState.value.copy(
                    hasError = false
                )
            )
        } else if ((password != uiState.value.password) && uiState.value.hasError) {
            updateUiState(
                uiState.value.copy(
                    hasError = false
                )
            )
        }
    }

    // region Event handlers

    private fun onBackClick(): Job = viewModelScope.launch {
        // This result is emitted for the step-two action and signals the screen without changing
        // any state.
        emitScreenResult(CreatePasswordResult.DidAnythingToCreatePassword)
    }

    private fun onValidateRetypePassword(password: String): Job = viewModelScope.launch {
        // The parameter holds the retyped text. It is stored as retypePassword, and its length
        // alone sets isPasswordInStrong.
        val newState = uiState.value.copy(
            isPasswordInStrong = password.hasValidPasswordLength(),
            retypePassword = password
        )

        updateUiState(newState)

        // A too-short confirmation marks the fields as different but emits no result, so
        // DidValidateRetypePassword is sent only for a valid length.
        if (!password.hasValidPasswordLength()) {
            // Password shorter than minimum length: passwords are not considered equal
            updateUiState(
                uiState.value.copy(
                    isSamePassword = false
                )
            )
        } else {
            // After the earlier update, retypePassword equals the argument, so this compares the
            // new confirmation with the stored password.
            if (uiState.value.password != uiState.value.retypePassword) {
                // Passwords do not match
                updateUiState(
                    uiState.value.copy(
                        isSamePassword = false
                    )
                )
                // On a mismatch the screen receives DidNotEnterEqualPassword first and then
                // DidValidateRetypePassword. On a match it receives only the second.
                emitScreenResult(CreatePasswordResult.DidNotEnterEqualPassword)
            } else {
                // Passwords match and length is valid
                updateUiState(
                    uiState.value.copy(
                        isSamePassword = true
                    )
                )
            }
            emitScreenResult(CreatePasswordResult.DidValidateRetypePassword)
        }
    }

    // endregion

    // region Analytics
    private fun storeCreatePasswordData(
        originFlow: String,
        loginTrigger: String,
        loginType: String,
        flowId: String,
        cpf: String,
        rg: String,
        stepCounter: String
    ) {
        // This replaces any data set by submitCreatePasswordData, so phone, email, tokens and the
        // other fields it does not pass take whatever defaults CreatePasswordData gives them.
        createPasswordData = CreatePasswordData(
            originFlow = originFlow,
            loginTrigger = loginTrigger,
            loginType = loginType,
            flowId = flowId,
            cpf = cpf,
            rg = rg,
            stepCounter = stepCounter
        )
    }


    private fun trackPasswordScreen() {
        analytics.trackScreen("criar-senha/senha")
    }

    private fun trackPasswordFilled() {
        analytics.trackInteraction("criar-senha/senha", "preencheu_form", "senha")
    }

    private fun trackRetryClick() {
        analytics.trackInteraction("erro_nd", "clicou_btn", "tentar_novamente")
    }

    private fun trackConfirmFilled() {
        analytics.trackInteraction("criar-senha/senha", "preencheu_form", "confirmacao_de_senha")
    }

    // endregion

    private fun trackContinueClicked() {
        // Sent when the confirm action dispatches TrackConfirmPasswordToCreatePassword, before the
        // submit starts.
        analytics.trackInteraction(
            "criar-senha/senha",
            "clicou_btn",
            "continuar"
        )
    }
    private fun trackPasswordMismatch() {
        // This is a non-interaction event with five arguments: screen, action, label, and the
        // mismatch message twice.
        analytics.trackNonInteraction(
            "criar-senha/senha",
            "status_confirmacao_senha",
            "senha_nao_e_igual",
            "Erro por senhas não iguais",
            "Erro por senhas não iguais"
        )
    }
    private fun trackConnectionError() {
        analytics.trackNonInteraction(
            "erro_conexao",
            "abriu_bs",
            "abriu_bs",
            "erro de conexão",
            "erro de conexão"
        )
    }
    private fun trackErrorDetails(errorAction: String?, errorLabel: String?) {
        // Null inputs become empty strings, so the tracker always receives non-null action and
        // label values.
        analytics.trackNonInteraction(
            "erro_nd",
            "abriu_bs",
            "abriu_bs",
            errorAction ?: "",
            errorLabel ?: ""
        )
    }
    private fun emitDismissResult() {
        // A Dismiss result is emitted with no change to state.
        emitScreenResult(CreatePasswordResult.Dismiss)
    }

    // 401 shows the modal with the server's error (even when the body is missing); other codes go to the credentials handler
    private fun handleAuthenticationException(exception: AuthenticationException) {
        if (exception.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // When the body is null, toString on the null result gives the text "null", so the
            // modal still opens with "null" as its title and description.
            val errorAction = exception.body?.let { body -> body.toCustomResponseError() }?.error.toString()
            val errorLabel = exception.body?.let { body -> body.toCustomResponseError() }?.errorDescription.toString()
            emitScreenResult(CreatePasswordResult.CreatePasswordModalError(errorAction, errorLabel))
        } else {
            // The second let is not null-safe, so handleWrongCredentials runs even when there is
            // no body and receives null.
            exception.body?.let { body -> body.toCustomResponseError() }.let { error -> handleWrongCredentials(error) }
        }
    }

    private fun handleNotFoundException(exception: NotFoundException) {
        // This checks the same 401 code as the authentication handler and splits into the same
        // modal path and credentials path.
        if (exception.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            val errorAction = exception.body?.let { body -> body.toCustomResponseError() }?.error.toString()
            val errorLabel = exception.body?.let { body -> body.toCustomResponseError() }?.errorDescription.toString()
            emitScreenResult(CreatePasswordResult.CreatePasswordModalError(errorAction, errorLabel))
        } else {
            exception.body?.let { body -> body.toCustomResponseError() }.let { error -> handleWrongCredentials(error) }
        }
    }

    // The WS error message is returned inside the body
    private fun handleHttpClientError(error: HttpClientErrorException) {
        // A 401 here goes to the modal. Any other code goes to HandleWrongCredentials, with null
        // when the body is absent.
        when (error.code) {
            // Unauthorized: show the body's error and description in a modal
            MODAL_ERROR_CODE -> {
                val title = error.body?.toCustomResponseError()?.error.toString()
                val errorDescription = error.body?.toCustomResponseError()?.errorDescription.toString()
                emitScreenResult(CreatePasswordResult.CreatePasswordModalError(title, errorDescription))
            }
            else -> {
                // The parsed body is passed to handleCustomResponseError without any check on the
                // status code.
                handleCustomResponseError(error.body?.toCustomResponseError())
            }
        }
    }

    private fun handleForbiddenError(error: ForbiddenException) {
        // Same split as handleHttpClientError: 401 opens the modal with the body's error and
        // description, and any other code goes to HandleWrongCredentials.
        when (error.code) {
            // Unauthorized: show the body's error and description in a modal
            MODAL_ERROR_CODE -> {
                val title = error.body?.toCustomResponseError()?.error.toString()
                val errorDescription = error.body?.toCustomResponseError()?.errorDescription.toString()
                emitScreenResult(CreatePasswordResult.CreatePasswordModalError(title, errorDescription))
            }
            else -> {
                handleCustomResponseError(error.body?.toCustomResponseError())
            }
        }
    }

    // region ANALYTICS
    internal fun trackCreatePasswordError(errorCode: String?) {
        // Example: errorCode "003" gives the label "erro_criar_senha_003", and a null errorCode
        // gives "erro_criar_senha_null".
        analytics.trackNonInteraction(
            "redefinir-senha/senha",
            "exibiu",
            "erro_criar_senha_" + errorCode
        )
    }

    fun trackRetryError() {
        // The tracker receives seven positional arguments, with null in the second, fourth and
        // fifth places.
        analytics.trackInteraction(
            "bs_view", null, "redefinir-senha/senha", null, null, "exibiu",
            "algo_deu_errado_tentar_novamente"
        )
    }

    fun trackFinalError() {
        // Same event shape as trackRetryError, differing only in the final label.
        analytics.trackInteraction(
            "bs_view", null, "redefinir-senha/senha", null, null, "exibiu",
            "algo_deu_errado_erro_definitivo"
        )
    }

    /*END AnALYTICS*/

    companion object {
        private const val SCREEN_NAME = "criar-senha/senha"
        private const val SCREEN_NAME_ERROR = "redefinir-senha/senha"

        private const val EVENT_ACTION_EXHIBITED = "exibiu"
        private const val EVENT_ACTION_CONFIRM_PASSWORD = "status_confirmacao_senha"
        private const val EVENT_LABEL_GENERIC_ERROR_BS = "algo_deu_errado_tentar_novamente"
        private const val EVENT_LABEL_FILL_CONFIRM_PASSWORD = "confirmacao_de_senha"
        private const val EVENT_LABEL_PASSWORD_NOT_EQUAL = "senha_nao_e_igual"
        private const val EVENT_LABEL_PASSWORD_POLICIES_ERROR = "erro_criar_senha_"
        private const val EVENT_NAME_BS_VIEW = "bs_view"
        private const val EVENT_LABEL_CENTRAL_ERROR_BS = "algo_deu_errado_erro_definitivo"

        /**
         * These codes are kept as three-digit strings, so comparisons must use the zero-padded
         * text and not integer values.
         */
        internal var GENERIC_ERROR_CODES = listOf(
            "000", "004", "007", "014"
        )

        internal var CENTRAL_ERROR_CODES = listOf(
            "006", "005", "002", "001", "013", "015"
        )

        internal val MODAL_ERROR_CODES = listOf(
            "003"
        )

        //CREATE PASSWORD ERRORS CODE
        private const val MODAL_ERROR_CODE = 401
        private const val ERROR_NO_NETWORK = "erro de conexão"
        private const val PASSWORD_NOT_EQUALS_ERROR = "Erro por senhas não iguais"

    }

    // ------ Members the slices above call ------

    private fun hideKeyBoard() {
        // This runs at the start of every submit, before loading is turned on, so the keyboard is
        // dismissed even if the request then fails.
        emitScreenResult(CreatePasswordResult.HideKeyboard)
    }

    /**
     * Keeps the data the SMS-token step produced; the password is created with it.
     */
    private fun submitCreatePasswordData(
        phone: String?,
        idToken: String?,
        cpf: String?,
        accessToken: String?,
        accountNumber: String?,
        email: String?,
        authorizationCode: String?
    ) {
        // Null inputs are stored as empty strings, so a submit later only meets empty values, not
        // nulls, once this has run.
        createPasswordData = CreatePasswordData(
            phone = phone.orEmpty(),
            idToken = idToken.orEmpty(),
            cpf = cpf.orEmpty(),
            accessToken = accessToken.orEmpty(),
            accountNumber = accountNumber.orEmpty(),
            email = email.orEmpty(),
            authorizationCode = authorizationCode.orEmpty()
        )
    }

    private fun handleCustomResponseError(error: CustomResponseError?) {
        // The view model passes itself in, and the handler runs at once on the calling thread.
        HandleWrongCredentials(error, this).run()
    }

    /**
     * Hands the typed password over (for the automatic login after success) and starts the form
     * afresh.
     */
    fun getPasswordTextAndResetState(): String {
        // The password has to be read before the reset, because updateUiState replaces the state
        // that holds it with initialState.
        val password = uiState.value.password
        updateUiState(initialState)
        return password
    }
}
