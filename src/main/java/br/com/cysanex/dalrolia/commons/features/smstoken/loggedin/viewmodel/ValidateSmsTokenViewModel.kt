/*
 * Drives the logged-in SMS token screen: it turns screen actions into state updates and screen
 * results, validates the typed or autofilled token, requests a new one and reports analytics.
 * dispatch routes each ValidateSmsTokenAction to a handler, and most handlers launch in
 * viewModelScope, copy the shared uiState and emit a ValidateSmsTokenResult for the screen. Init
 * must come first, because it loads the idToken, phone, cpf, access token and access context that
 * validation, resend and user identification later read. The view model registers with the
 * auth-finished notifier when it is created, reports the auth as finished when cleared, and
 * removes its observer in onFinish. Results from outside flows arrive through
 * onFinishedSuccessfully and onFinishedWithError, which map them to success or failure results.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.GetSmsTokenLoggedInUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.ValidateSmsTokenLoggedInUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.ValidateSmsTokenLoggedInResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel

import dalrolia.AnalyticsTracker
import dalrolia.AuthFinishedNotifier
import dalrolia.AuthInfoHolder
import dalrolia.FinishCallback
import javax.inject.Inject
import dalrolia.UserIdentityManager
import dalrolia.UserInfoHolder
import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.analytics.ValidateTokenAnalyticsEvent
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel
import dalrolia.toAccessContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.NotFoundException
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError
import kotlinx.coroutines.delay

/**
 * Uses two flow-returning use cases, one to validate the token and one to request a new one, plus
 * holders for user and auth data. It also serves as the FinishCallback that the invalid-token
 * sequence calls when attempts run out.
 */
class ValidateSmsTokenViewModel @Inject constructor(
    private val validateSmsTokenLoggedInUseCase: ValidateSmsTokenLoggedInUseCase,
    private val getSmsTokenLoggedInUseCase: GetSmsTokenLoggedInUseCase,
    private val dynatrace: UserIdentityManager,
    private val analytics: AnalyticsTracker,
    private val twoFactorObservable: AuthFinishedNotifier,
    internal val userInfo: UserInfoHolder,
    internal val authenticationInfo: AuthInfoHolder
) : BaseViewModel<ValidateSmsTokenViewState, ValidateSmsTokenAction, ValidateSmsTokenResult>(analytics), FinishCallback {

    /**
     * Set only when a six-character token arrives through FillToken, and cleared by any exception
     * during validation. trackAutofillEvent reads it, so the autofill success event is sent only
     * for an autofilled token that then validated.
     */
    private var isUsingSmsAutoFill: Boolean = false

    /**
     * Built here from the injected analytics tracker rather than injected itself. Each tag-event
     * helper further down sends its event through it inside a coroutine.
     */
    private val validateSmsTokenTagEventUseCase = ValidateSmsTokenTagEventUseCase(analytics)

    init {
        // Registers this instance with the notifier at creation. onCleared later reports the auth
        // as finished, and onFinish removes the observer.
        twoFactorObservable.add(this)
    }

    /**
     * A getter, so each read builds a fresh default state instead of sharing one instance.
     */
    override val initialState: ValidateSmsTokenViewState get() {
        return ValidateSmsTokenViewState()
    }

    /**
     * Maps every action to exactly one handler. Handlers that launch coroutines return at once, so
     * their effects follow coroutine scheduling rather than the order of calls here.
     */
    override fun dispatch(action: ValidateSmsTokenAction) {
        when (action) {
            is ValidateSmsTokenAction.Init -> {
                // The state is filled before the countdown starts, so later steps find the id
                // token, phone and session data already in place.
                updateScreenState(action.validateSmsTokenScreenModel)
                startCountdownTime()
            }
            is ValidateSmsTokenAction.FilledSmsTokenEvent -> onFilledToken(action.token)
            is ValidateSmsTokenAction.CloseScreenAction -> launchUnfilledTokenReset()
            is ValidateSmsTokenAction.ShowHelpAction -> onResendTokenClick()
            is ValidateSmsTokenAction.ConfirmSmsTokenClickEvent -> onConfirmTokenClick()
            is ValidateSmsTokenAction.ResendSmsTokenAction -> onClosedInvalidTokenBottomSheetClick()
            is ValidateSmsTokenAction.RequestNewSmsTokenAction -> onResendTokenClick()
            is ValidateSmsTokenAction.NotReceivedSmsTokenClickEvent -> onNotReceivedTokenClick(
                action.error,
                action.errorDescription
            )
            is ValidateSmsTokenAction.NotYourNumberClickEvent -> onNotYourNumberClick()
            is ValidateSmsTokenAction.ContactSupportAction -> onMakeCallToOthersClick()
            is ValidateSmsTokenAction.UseAnotherNumberAction -> trackAutofillPermission("nao_permitiu")
            is ValidateSmsTokenAction.FillToken -> {
                // The permission event is tracked before the token length is checked, so it is
                // sent even when the token is then rejected.
                trackAutofillPermission("permitiu")
                setSmsToken(action.token)
            }
            is ValidateSmsTokenAction.DismissAction -> onMakeCallToCapitalsClick()
        }
    }

    /**
     * Public override that tells the notifier the auth has finished when the view model goes away.
     */
    public override fun onCleared() {
        super.onCleared()
        twoFactorObservable.onAuthFinished()
    }

    private fun setSmsToken(token: String) {
        // A complete SMS token has six characters
        if (token.length == 6) {
            this.isUsingSmsAutoFill = true
            val screenState = uiState.value
            updateUiState(
                screenState.copy(
                    smsToken = token
                )
            )
            // onConfirmTokenClick launches a coroutine and returns, so the success event below is
            // sent whatever the validation's outcome.
            onConfirmTokenClick()
            trackLoggedEvent("inseriu_sms_successo")
        } else {
            trackLoggedEvent("inseriu_sms_falha")
        }
    }

    /**
     * Sends the permission choice as the event label, together with a fixed flow_type value.
     */
    private fun trackAutofillPermission(permission: String) {
        analytics.trackEvent(
            "permissao_autofill",
            null,
            bundle = bundleOf(
                "event_label" to permission,
                "flow_type" to "logado"
            )
        )
    }

    /**
     * Both outcomes use the same event name, so only event_label separates the six-character
     * success from the wrong-length failure.
     */
    private fun trackLoggedEvent(event: String) {
        analytics.trackEvent(
            "sucesso_inserir_sms_autofill",
            null,
            bundle = bundleOf(
                "event_label" to event,
                "flow_type" to "logado"
            )
        )
    }

    /**
     * Public so the screen can call it, and handleConfirmSmsToken also calls it after each
     * confirmed token. It sends nothing unless the token came from autofill.
     */
    fun trackAutofillEvent() {
        if (isUsingSmsAutoFill) {
            analytics.trackEvent(
                "sucesso_autofill",
                null,
                bundle = bundleOf(
                    "flow_type" to "logado"
                )
            )
        }
    }

    fun dispatchAnalyticsEvent(event: ValidateTokenAnalyticsEvent) {
        // Routes each analytics event to one tracker. Event types that are not listed fall into
        // else and are dropped.
        when (event) {
            is ValidateTokenAnalyticsEvent.TrackOnHelpOtherRegions -> trackHelpOtherRegionsClick()
            is ValidateTokenAnalyticsEvent.TrackOnHelpClose -> trackHelpCloseClick()
            is ValidateTokenAnalyticsEvent.TrackShowConnectionError -> trackConnectionError()
            is ValidateTokenAnalyticsEvent.TrackOnConnectionRetry -> trackConnectionRetryClick()
            is ValidateTokenAnalyticsEvent.TrackOnGenericException -> {
                trackNoDataError(
                    event.error,
                    event.errorDescription
                )
            }
            is ValidateTokenAnalyticsEvent.TrackOnNoDataRetry -> trackNoDataRetryClick()
            is ValidateTokenAnalyticsEvent.TrackOnFormFilled -> trackFormFilled()
            is ValidateTokenAnalyticsEvent.TrackOnConfirmCode -> trackConfirmCodeClick()
            is ValidateTokenAnalyticsEvent.TrackOnResendCode -> trackResendCodeClick()
            is ValidateTokenAnalyticsEvent.TrackShowNotReceivedToken -> {
                trackIncorrectCodeHelpOpened(
                    event.error,
                    event.errorDescription
                )
            }
            is ValidateTokenAnalyticsEvent.TrackOnNotReceivedToken -> {
                // Passes a fixed path segment, so the reported screen path is the state's
                // analytics screen name followed by /alerta_reenviar_codigo.
                trackDidNotReceiveCodeClick("alerta_reenviar_codigo")
            }
            is ValidateTokenAnalyticsEvent.TrackOnIncorrectCodeOk -> trackIncorrectCodeOkClick()
            is ValidateTokenAnalyticsEvent.TrackOnInvalidToken -> {
                trackIncorrectCodeError(
                    event.error,
                    event.errorDescription
                )
            }
            is ValidateTokenAnalyticsEvent.TrackScreenView -> trackScreenView()
            is ValidateTokenAnalyticsEvent.TrackOnHelpClick -> trackHelpCapitalsClick()
            is ValidateTokenAnalyticsEvent.TrackOnBackClick -> trackBackClick()
            else -> Unit
        }
    }

    /**
     * Copies idToken and phone from the screen model and reads the rest from the user and auth
     * holders. Missing user or auth info yields empty strings instead of null, so these state
     * fields stay non-null.
     */
    private fun updateScreenState(resultModel: ValidateSmsTokenScreenModel) {
        val currentState = uiState.value
        updateUiState(
            currentState.copy(
                idToken = resultModel.idToken,
                cpf = userInfo.userInfo?.cpf
                    ?: EMPTY_STRING,
                accessToken = authenticationInfo.authInfo?.accessToken
                    ?: EMPTY_STRING,
                accountNumber = userInfo.accountNumberForSms,
                phone = resultModel.phone,
                accessContext = userInfo.userInfo?.customerType?.toAccessContext()
                    ?: EMPTY_STRING,
                businessTransaction = "AlteracaoCadastral"
            )
        )
    }

    /**
     * Resets the timer fields to RESENDING_TIMER_INTERVAL, with the finished flag off, before the
     * callback starts, so the screen gets fresh values on every restart.
     */
    private fun startCountdownTime(): Job = viewModelScope.launch {
        updateUiState(uiState.value.copy(countdownTimer = RESENDING_TIMER_INTERVAL, isCountdownFinished = false))
        CountdownTimerCallback(this@ValidateSmsTokenViewModel).start()
    }

    /**
     * Only stores the typed token and emits Loading. Nothing is validated until setSmsToken or
     * getSmsToken calls onConfirmTokenClick.
     */
    private fun onFilledToken(filledToken: String): Job = viewModelScope.launch {
        updateUiState(
            uiState.value.copy(
                smsToken = filledToken
            )
        )
        emitScreenResult(ValidateSmsTokenResult.Loading)
    }

    /**
     * Clears only the token and leaves the other state fields as they are.
     */
    private fun launchUnfilledTokenReset() = viewModelScope.launch {
        val currentState = uiState.value
        updateUiState(currentState.copy(smsToken = ""))
    }

    /**
     * startCountdownTime launches its own coroutine, so the countdown restarts alongside the
     * request rather than after it.
     */
    private fun onResendTokenClick() = viewModelScope.launch {
        startCountdownTime()
        try {
            // The new token's id, phone and session data replace the old ones in the state.
            getSmsTokenLoggedInUseCase
                .execute(
                    accountNumber = userInfo.accountNumberForSms,
                    customerType = userInfo.userInfo?.customerType?.toAccessContext() ?: "",
                    origin = "AlteracaoCadastral"
                ).collect(ResendTokenCollector(this@ValidateSmsTokenViewModel))
        } catch (_: Exception) {
            // A failed request ends the auth wait, so observers are not left pending.
            twoFactorObservable.onAuthFinished()
        }
        // The screen result is emitted whether or not the request succeeded.
        emitScreenResult(ValidateSmsTokenResult.Failed)
    }

    // Sends the SMS token for validation, shows the progress bar while it runs and routes
    // failures to the invalid-token or the generic error handling.
    private fun onConfirmTokenClick(): Job = viewModelScope.launch {
        // isLoading is set before the request and cleared in finally, whether the flow completes
        // or throws.
        updateUiState(uiState.value.copy(isLoading = true))
        emitScreenResult(ValidateSmsTokenResult.Dismissed)
        try {
            // idToken and smsToken are read from the state at call time, which is why setSmsToken
            // and getSmsToken store the token before calling this method.
            validateSmsTokenLoggedInUseCase.execute(
                accountNumberForSms = userInfo.accountNumberForSms,
                idToken = uiState.value.idToken,
                smsToken = uiState.value.smsToken,
            ).collect { handleConfirmSmsToken(it) }
        } catch (e: Exception) {
            // A failed attempt drops the autofill flag, so a later manual retry is not counted as
            // an autofill success.
            isUsingSmsAutoFill = false
            // Not-found, forbidden and client-error responses each count as an invalid token and
            // use up an attempt. Any other exception goes to the generic handler, with this method
            // as its retry action.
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
            // Reads the latest state here, so fields changed while the request ran are kept and
            // only isLoading is reset.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    /**
     * A confirmed token ends the step-up: the user is identified, autofill success is tracked and
     * the authorization code goes to the screen with the state's data.
     */
    private fun handleConfirmSmsToken(response: ValidateSmsTokenLoggedInResponse) {
        // The user is identified before the result is emitted, using the cpf that Init stored.
        identifyUser()
        trackAutofillEvent()
        val state = uiState.value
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

    /**
     * Sets the global flag that matches the action type. An unknown type sets no flag, and this
     * method only ever sets flags to true. The data then goes to onSuccess if it is an
     * SmsTokenValidation, and to onFail otherwise.
     */
    fun onFinishedSuccessfully(actionType: String, data: Any) {

        when (actionType) {
            CommonsFeatureResultConts.RESULT_ACTION_CHANGE_CARD -> Constants.FLAG_CHANGE_CARD = true
            CommonsFeatureResultConts.RESULT_ACTION_LOST_CARD -> Constants.FLAG_LOST_CARD = true
            CommonsFeatureResultConts.RESULT_ACTION_SEND_SMS -> Constants.FLAG_SEND_SMS = true
            CommonsFeatureResultConts.RESULT_ACTION_VOICE_OTP -> Constants.FLAG_VOICE_OTP = true
            CommonsFeatureResultConts.RESULT_ACTION_CANCEL_CARD_ACQUISITION -> Constants.FLAG_CANCEL_CARD = true
        }

        when (data) {
            is SmsTokenValidation -> onSuccess(data)
            else -> onFail()
        }

    }

    /**
     * Both arguments are ignored, so every error ends in the same failure result.
     */
    fun onFinishedWithError(actionType: String, errorServerMapDto: Any?) {
        onFail()
    }

    /**
     * Zeroes progress and clears the card flags in the screen state before the failure result goes
     * out.
     */
    private fun onFail() {
        updateUiState(uiState.value.copy(
            progress = 0L,
            isChangeCard = false,
            isLostCard = false
        ))
        emitScreenResult(ValidateSmsTokenResult.FailureOnValidateToken)
    }

    /**
     * isLoading is the inverse of data.token.alreadySet: a token already set gives false, an unset
     * one gives true. The result carries the global change-card and lost-card flags as
     * onFinishedSuccessfully left them.
     */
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
        emitScreenResult(ValidateSmsTokenResult.SuccessOnValidateToken(data.token.alreadySet,
            Constants.FLAG_CHANGE_CARD,
            Constants.FLAG_LOST_CARD))
    }

    /**
     * Clears the keyboard flag synchronously, then tags the click. With screenName, value and
     * after all empty, buildProviderEventAction returns an empty string. The label joins
     * screenName and currentProviderApp with a slash.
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

    /**
     * The label is built from screenName alone, and with providerApp left empty it equals
     * screenName.
     */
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

    /**
     * As with the share click, no provider app is given, so the label equals screenName.
     */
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

            // A reload calls onResendTokenClick, which launches its own coroutine, so the tag
            // event below is sent without waiting for the new code.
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
            // Waits TWO_SECONDS_DELAY (2000 ms) before forcing the keyboard open and tagging the
            // click. The action is built from screenName alone, so it equals screenName.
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

    /**
     * Unlike the receive-button handler, this forces the keyboard open at once, before the
     * coroutine starts, and sends a different tag event type.
     */
    private fun navigateToValidateTokenRoute(screenName: String): Job {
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

    /**
     * Joins the non-empty parts with underscores. For example, ("sms", "", "ok") gives "sms_ok",
     * and all-empty parts give an empty string.
     */
    private fun buildProviderEventAction(screenName: String = "", value: String = "", after: String = ""): String =
        listOf(screenName, value, after).filter { it.isNotEmpty() }.joinToString("_")

    /**
     * Joins the non-empty parts with a slash. For example, ("sms", "app") gives "sms/app", and an
     * empty providerApp leaves just the screen name.
     */
    private fun buildProviderEventLabel(screenName: String, providerApp: String = ""): String =
        listOf(screenName, providerApp).filter { it.isNotEmpty() }.joinToString("/")

    /**
     * A reload asks for a new code; otherwise only the countdown of the current one starts.
     */
    private fun getRandomCode(isReloadFlow: Boolean) {
        if (isReloadFlow) onResendTokenClick() else startCountdownTime()
    }

    /**
     * The typed code is confirmed like any other token; the random code and user token are not
     * sent.
     */
    private fun getSmsToken(randomCode: String, smsToken: String, userToken: String) {
        updateUiState(uiState.value.copy(smsToken = smsToken))
        onConfirmTokenClick()
    }

    /**
     * Wraps getSmsToken in a coroutine. getSmsToken launches validation in another coroutine, so
     * the returned Job can finish before validation does.
     */
    private fun onInputCompleted(smsToken: String, token: String, userToken: String): Job {
        return viewModelScope.launch {
            getSmsToken(
                randomCode = token,
                smsToken = smsToken,
                userToken = userToken)
        }

    }

    /**
     * Clears the error code held in the state and returns the screen to Idle.
     */
    private fun onClosedInvalidTokenBottomSheetClick(): Job {
        return viewModelScope.launch {
            updateUiState(uiState.value.copy(
                isShowErrorCode = ""
            ))
            emitScreenResult(ValidateSmsTokenResult.Idle)
        }
    }


    /**
     * Makes the same reset as the invalid-token sheet, but emits Processing instead of Idle.
     */
    private fun onClosedNotReceivedTokenBottomSheet(): Job {
        return viewModelScope.launch {
            updateUiState(uiState.value.copy(
                isShowErrorCode = ""
            ))
            emitScreenResult(ValidateSmsTokenResult.Processing)
        }
    }

    /**
     * Passes the error and its description through unchanged to the screen result.
     */
    private fun onNotReceivedTokenClick(error: String, errorDescription: String): Job {
        return viewModelScope.launch {
            emitScreenResult(
                ValidateSmsTokenResult.OnNotReceivedSmsToken(
                    error = error,
                    errorDescription = errorDescription)
            )
        }

    }


    /**
     * Each of these three handlers only emits one fixed result. dispatch decides which action
     * leads to which result.
     */
    private fun onMakeCallToCapitalsClick() = viewModelScope.launch {
        emitScreenResult(ValidateSmsTokenResult.Reset)
    }

    private fun onMakeCallToOthersClick() = viewModelScope.launch {
        emitScreenResult(ValidateSmsTokenResult.Empty)
    }

    private fun onNotYourNumberClick() = viewModelScope.launch {
        emitScreenResult(ValidateSmsTokenResult.Cancelled)
    }

    /**
     * Runs the sequence in its own coroutine and passes this view model as the callback that ends
     * the flow.
     */
    private fun handleInvalidTokenException(error: CustomResponseError?) = viewModelScope.launch {
        invalidTokenSequence(error, this@ValidateSmsTokenViewModel)
    }

    /**
     * Uses up one validation attempt and reports an invalid token, or, with no attempts left, that
     * they are exceeded; then the flow ends and the callback is told.
     */
    private fun invalidTokenSequence(error: CustomResponseError?, finishCallback: FinishCallback) {
        // The count is decremented before it is checked. With 3 attempts left, a bad token leaves
        // 2 and emits OnInvalidSmsToken. With 1 left, it leaves 0, emits the exceeded result and
        // calls onFinish.
        updateUiState(uiState.value.copy(validationAttempts = uiState.value.validationAttempts - 1))
        if (uiState.value.validationAttempts > 0) {
            // With a null error, both fields come out as the text "null", because toString is
            // called on a null value.
            emitScreenResult(
                ValidateSmsTokenResult.OnInvalidSmsToken(error?.error.toString(), error?.errorDescription.toString())
            )
        } else {
            emitScreenResult(
                ValidateSmsTokenResult.OnInvalidSmsTokenExceeded(error?.error.toString(), error?.errorDescription.toString())
            )
            // Here the callback is this view model, so onFinish removes it from the auth-finished
            // notifier.
            finishCallback.onFinish()
        }
    }

    /**
     * Internal so callers other than handleConfirmSmsToken can use it. It passes the stored cpf,
     * which is an empty string if Init found no user info.
     */
    internal fun identifyUser() {
        val state = uiState.value
        dynatrace.identifyUser(state.cpf)
    }

    /**
     * Uses a fixed screen name rather than the state's analyticsScreenName.
     */
    private fun trackScreenView() {
        analytics.trackScreen("sms-token")
    }

    /**
     * This and the interaction trackers below read analyticsScreenName from the state at call
     * time, so they report whatever name the state holds when the event fires.
     */
    private fun trackFormFilled() {
        val state = uiState.value
        analytics.trackInteraction(state.analyticsScreenName,"preencheu_form", "token")
    }

    private fun trackConfirmCodeClick() {
        analytics.trackInteraction(
            uiState.value.analyticsScreenName,
            "clicou_btn",
            "confirmar_codigo"
        )
    }

    private fun trackResendCodeClick() {
        analytics.trackInteraction(
            uiState.value.analyticsScreenName,
            "clicou_link",
            "reenviar_codigo"
        )
    }

    private fun trackBackClick() {
        analytics.trackInteraction(
            uiState.value.analyticsScreenName,
            "clicou_btn",
            "voltar"
        )
    }

    /**
     * Records a non-interaction event for the incorrect-code sheet, passing the code and message
     * through as given.
     */
    private fun trackIncorrectCodeError(code: String, errorMessage: String) {
        analytics.trackNonInteraction(
            "${uiState.value.analyticsScreenName}/erro_codigo_incorreto",
            "abriu_bs",
            "abriu_bs",
            code,
            errorMessage
        )
    }

    private fun trackIncorrectCodeOkClick() {
        analytics.trackInteraction(
            "${uiState.value.analyticsScreenName}/erro_codigo_incorreto",
            "clicou_btn",
            "ok_entendi"
        )
    }

    private fun trackDidNotReceiveCodeClick(code: String) {
        analytics.trackInteraction(
            "${uiState.value.analyticsScreenName}/$code",
            "clicou_link",
            "nao_esta_recebendo_o_codigo"
        )
    }

    /**
     * The help-sheet events share the /erro_codigo_incorreto/ajuda path under the state's screen
     * name, so opening the sheet, closing it and clicking its links all group under one screen.
     */
    private fun trackIncorrectCodeHelpOpened(code: String, errorMessage: String) {
        analytics.trackNonInteraction(
            "${uiState.value.analyticsScreenName}/erro_codigo_incorreto/ajuda",
            "abriu_bs",
            "abriu_bs",
            code,
            errorMessage
        )
    }

    private fun trackHelpCloseClick() {
        analytics.trackInteraction(
            "${uiState.value.analyticsScreenName}/erro_codigo_incorreto/ajuda",
            "clicou_btn",
            "fechar"
        )
    }

    private fun trackHelpCapitalsClick() {
        analytics.trackInteraction(
            "${uiState.value.analyticsScreenName}/erro_codigo_incorreto/ajuda",
            "clicou_link",
            "telefone_capitais"
        )
    }

    private fun trackHelpOtherRegionsClick() {
        analytics.trackInteraction(
            "${uiState.value.analyticsScreenName}/erro_codigo_incorreto/ajuda",
            "clicou_link",
            "outras_regioes"
        )
    }

    /**
     * The no-data and connection events use fixed screen names instead of the state's, so they are
     * reported the same way from any screen.
     */
    private fun trackNoDataError(code: String, errorMessage: String) {
        analytics.trackNonInteraction(
            "erro_nd",
            "abriu_bs",
            "abriu_bs",
            code,
            errorMessage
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

    private fun trackConnectionRetryClick() {
        analytics.trackInteraction(
            "erro_conexao",
            "clicou_btn",
            "tentar_novamente"
        )
    }

    private fun trackNoDataRetryClick() {
        analytics.trackInteraction(
            "erro_nd",
            "clicou_btn",
            "tentar_novamente"
        )
    }

    /**
     * Called by invalidTokenSequence once attempts run out. It removes the observer but does not
     * report the auth as finished.
     */
    override fun onFinish() {
        twoFactorObservable.removeObserver()
    }

    companion object {
        /**
         * Holds the same value that updateScreenState writes as businessTransaction and
         * onResendTokenClick sends as origin.
         */
        private const val BUSINESS_TRANSACTION = "AlteracaoCadastral"

        // Countdown timing, in milliseconds
        internal const val COUNTDOWN_INTERVAL = 1000L
        /**
         * 60000 ms in steps of 1000 ms makes 60 one-second ticks.
         */
        internal const val COUNTDOWN_START = 60000L

        private const val ERROR_NO_NETWORK = "erro de conex\u00e3o"
        private const val EVENT_LABEL_CAPITALS_NUMBER_DESCRIPTION = "telefone_capitais"
        private const val EVENT_LABEL_CONFIRM_TOKEN = "confirmar_codigo"
        private const val EVENT_LABEL_NOT_RECEIVED_TOKEN = "nao_esta_recebendo_o_codigo"
        private const val EVENT_LABEL_OTHERS_NUMBER_DESCRIPTION = "outras_regioes"
        private const val EVENT_LABEL_RESEND_TOKEN = "reenviar_codigo"
        private const val EVENT_LABEL_TOKEN = "token"
        private const val SCREEN_NAME = "sms-token"

        /**
         * startCountdownTime writes this into countdownTimer each time the countdown restarts.
         */
        const val RESENDING_TIMER_INTERVAL = 60L
        /**
         * Fallback in updateScreenState for a missing cpf, access token or access context.
         */
        const val EMPTY_STRING = ""
        private const val TWO_SECONDS_DELAY = 2000L
    }

}
