/*
 * Drives the login screen. Each LoginAction goes through dispatch to one handler, and the handlers
 * change the view state through updateUiState and emit LoginResult values or navigationState
 * requests. Typed CPF and password are validated into flags that enable submit. A login runs
 * through handleLogin, which may first fetch a reCAPTCHA token and then collects LoginUseCase
 * output into LoginResultCollector. verifyNotificationPermission leads to processGate, which
 * identifies the client and ends in a block result, a gate result or the feature-toggle load that
 * reports LoginSuccess. The remembered CPF in encryptedStorage and the fingerprint flag in
 * preferences are shared by most of these paths.
 */
package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import br.com.cysanex.dalrolia.authentication.features.login.domain.LogInUseCase
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginResult
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState
import br.com.cysanex.dalrolia.commons.features.clientidentification.domain.ClientIdentificationUseCase
import br.com.cysanex.dalrolia.commons.features.statement.StatementDetailsTransactionList
import br.com.cysanex.dalrolia.commons.toggle.domain.FetchFeatureTogglesUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler
import javax.inject.Inject
import dalrolia.AnalyticsTracker
import dalrolia.AuthInfoHolder
import dalrolia.PasswordAuthenticator
import dalrolia.MarketingCloudPushManager
import dalrolia.RecaptchaProvider
import dalrolia.RemoteConfigManager
import dalrolia.PreferencesStorage
import dalrolia.DataStorage
import dalrolia.UserInfoHolder
import dalrolia.StatementMonthsHolder
import dalrolia.R
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.authentication.features.login.analytics.LoginAnalyticsEvents
import br.com.cysanex.dalrolia.authentication.features.login.analytics.LoginAnalyticsUtils
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import dalrolia.ReflectionHelper
import kotlinx.coroutines.launch
import android.telephony.cdma.CdmaCellLocation
import android.media.AudioTrack
import kotlinx.coroutines.Job
import android.view.MotionEvent
import dalrolia.EncodedClassLoader
import android.os.Build
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import android.os.Bundle
import android.os.Process
import dalrolia.hasValidPasswordLength
import br.com.cysanex.dalrolia.commons.utils.CPFUtils
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel @Inject constructor() :
	BaseViewModel<LoginViewState, LoginAction, LoginResult>() {

	/**
	 * Builds a fresh default LoginViewState on every read rather than holding one instance.
	 */
	override val initialState: LoginViewState get() = LoginViewState()

	/**
	 * Several methods below use the literal strings "USER_CPF_KEY", "REMEMBER_USER_CPF_KEY",
	 * "login", "method", "tipo_cliente", "login_senha" and "biometria_digital" instead of these
	 * constants. Changing a value here without changing those literals would split reads and
	 * writes across two keys.
	 */
	companion object {
		const val SCREEN_NAME = "login"
		private const val METHOD = "method"
		private const val CLIENT_TYPE = "tipo_cliente"
		private const val LOGIN_WITH_CREDENTIALS = "login_senha"
		private const val LOGIN_WITH_BIOMETRIC = "biometria_digital"
        private const val SAVE_LOGIN = "REMEMBER_USER_CPF_KEY"
        private const val USER_CPF = "USER_CPF_KEY"
        private const val USER_PASSWORD = "USER_PASSWORD_KEY"
        private const val USER_NAME = "USER_NAME_KEY"
        private const val FINGERPRINT_STATUS_CONFIG = "FINGERPRINT_STATUS_CONFIG"
        private const val NEVER_ASK_AGAIN_FINGERPRINT_ENABLE =
            "NEVER_ASK_AGAIN_FINGERPRINT_ENABLE"
	}

	/**
	 * All collaborators are field-injected lateinit properties. Calling any handler before
	 * injection completes throws UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var analytics: AnalyticsTracker

	@Inject
	lateinit var auditInfoHandler: AuditInfoHandler

	@Inject
	lateinit var authenticationInfo: AuthInfoHolder

	@Inject
	lateinit var clientIdentificationUseCase: ClientIdentificationUseCase

	@Inject
	lateinit var customRemoteConfig: RemoteConfigManager

	@Inject
	lateinit var customSharedPreferences: PreferencesStorage

	@Inject
	lateinit var encryptedStorage: DataStorage

	@Inject
	lateinit var fetchFeatureFlagsUseCase: FetchFeatureTogglesUseCase

	@Inject
	lateinit var fingerprint: PasswordAuthenticator

	@Inject
	lateinit var loginUseCase: LogInUseCase

	@Inject
	lateinit var marketingCloud: MarketingCloudPushManager

	@Inject
	lateinit var recaptcha: RecaptchaProvider

	@Inject
	lateinit var statementDetailsTransactionList: StatementDetailsTransactionList

	@Inject
	lateinit var statementInfo: StatementMonthsHolder

	@Inject
	lateinit var userInfo: UserInfoHolder

	/**
	 * Holds the password from the last fingerprint success in memory, so submitLogin and
	 * retryLogin can resend a fingerprint login without asking for it again.
	 */
	private var fingerprintPassword = ""
	private var isNotificationTracked = false
	/**
	 * Guards trackScreenOnce for the lifetime of this ViewModel instance. A recreated ViewModel
	 * tracks the screen again.
	 */
	private var isScreenTracked = false
	private var isLogged = false

	/**
	 * Start-up requests of the CPF/biometric flow (ask for the fingerprint, clear the password
	 * field); LoginActivity collects it.
	 */
	val navigationState = MutableStateFlow<LoginNavigationState?>(null)

    // Several action types are resolved at runtime through ReflectionHelper.
    override fun dispatch(actionEvent: LoginAction) {
        // The branches are checked top to bottom and the first match wins. Because the when has no
        // else branch, an action that matches nothing is silently ignored. Each reflective branch
        // looks up its class again on every dispatch.
        when {
            (ReflectionHelper.loadClass(
                (TextUtils.indexOf("", '0') + 29838).toChar(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 3519,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 87
            ) as Class<*>).isInstance(actionEvent) -> onBackButtonClick()
            (ReflectionHelper.loadClass(
                TextUtils.indexOf("", "", 0, 0).toChar(),
                3106 - Gravity.getAbsoluteGravity(0, 0),
                TextUtils.getOffsetAfter("", 0) + 83
            ) as Class<*>).isInstance(actionEvent) -> handleAuthentication()
            (ReflectionHelper.loadClass(
                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                View.resolveSizeAndState(0, 0, 0) + 4037,
                87 - TextUtils.indexOf("", "")
            ) as Class<*>).isInstance(actionEvent) -> handleFingerprintAuth()
            (ReflectionHelper.loadClass(
                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                3356 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 82
            ) as Class<*>).isInstance(actionEvent) -> emitFingerprintAuth()
            (ReflectionHelper.loadClass(
                (35224 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                View.MeasureSpec.getMode(0) + 3606,
                87 - Color.argb(0, 0, 0, 0)
            ) as Class<*>).isInstance(actionEvent) -> logoutUser()
            actionEvent is LoginAction.ValidatePasswordEvent -> validatePassword(value = actionEvent.password)
            actionEvent is LoginAction.ValidateCpfEvent -> validateCpf(value = actionEvent.cpf)
            actionEvent is LoginAction.UpdateRememberUserEvent -> setBiometricEnabled(actionEvent.status)
            // The order matters here. restoreSavedCpf puts the saved CPF into the state and
            // validates it, and getCpf then returns that CPF only if it was marked valid. On the
            // main thread, viewModelScope's immediate dispatcher runs the non-suspending
            // validation before launch returns, so the check has finished by the time getCpf reads
            // it.
            actionEvent is LoginAction.LoadUserConfig -> {
                restoreSavedCpf()
                loadUserSettings()
                // Saves the CPF again in normalized form, then decides whether to ask for the
                // fingerprint or to clear the password field.
                loadUserConfig(getCpf())
                // A password given with the action (the one just created) logs in at once.
                actionEvent.password?.let { handleLogin(getCpf(), it) }
            }
            (ReflectionHelper.loadClass(
                (33798 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                Color.blue(0) + 3867,
                83 - View.combineMeasuredStates(0, 0)
            ) as Class<*>).isInstance(actionEvent) -> markUserLogged()
            actionEvent is LoginAction.UpdateValidCredentialsEvent -> updateValidCredentials(actionEvent.status)
            // Fingerprint success always logs in with the stored CPF, never the typed one.
            actionEvent is LoginAction.FingerprintAuthSuccess -> loginWithFingerprint(actionEvent.password)
            (ReflectionHelper.loadClass(
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 26019).toChar(),
                3692 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 87
            ) as Class<*>).isInstance(actionEvent) -> loadFeatureToggles()
            (ReflectionHelper.loadClass(
                (27927 - TextUtils.getTrimmedLength("")).toChar(),
                4124 - ExpandableListView.getPackedPositionType(0L),
                TextUtils.getOffsetBefore("", 0) + 87
            ) as Class<*>).isInstance(actionEvent) -> clearFingerprint()
            // A null flag leaves the audit data unchanged.
            actionEvent is LoginAction.UpdateUseRecaptchaEvent -> setShouldUseRecaptcha(actionEvent.useRecaptcha)
            (ReflectionHelper.loadClass(
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 3190,
                TextUtils.getOffsetAfter("", 0) + 81
            ) as Class<*>).isInstance(actionEvent) -> refreshRemoteConfig()
            (ReflectionHelper.loadClass(
                ((ViewConfiguration.getTouchSlop() shr 8) + 34632).toChar(),
                TextUtils.getOffsetBefore("", 0) + 3780,
                Color.rgb(0, 0, 0) + 16777303
            ) as Class<*>).isInstance(actionEvent) -> verifyNotificationPermission()
            (ReflectionHelper.loadClass(
                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 3437,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 82
            ) as Class<*>).isInstance(actionEvent) -> launchCreatePasswordClick()
            (ReflectionHelper.loadClass(
                KeyEvent.normalizeMetaState(0).toChar(),
                3949 - ImageFormat.getBitsPerPixel(0),
                87 - TypedValue.complexToFraction(0, 0.0F, 0.0F).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }
            ) as Class<*>).isInstance(actionEvent) -> enablePush()
            (ReflectionHelper.loadClass(
                (8673 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                4210 - TextUtils.indexOf("", '0'),
                KeyEvent.keyCodeFromString("") + 87
            ) as Class<*>).isInstance(actionEvent) -> trackScreenOnce()
            // Only a true isShown produces an analytics call; false reaches the event handler and
            // does nothing.
            actionEvent is LoginAction.TrackNotification -> trackNotification(actionEvent.isShown)
            actionEvent is LoginAction.ForgotPasswordClick -> launchForgotPasswordClick()
            (ReflectionHelper.loadClass(
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 34976).toChar(),
                3270 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 85
            ) as Class<*>).isInstance(actionEvent) -> clearStatementDetails()
        }
    }

    private fun trackNotification(isShown: Boolean) {
        dispatchAnalyticsEvents(
            LoginAnalyticsEvents.NotifyLoginLogoff(
                notifyScreen = isShown
            )
        )
    }

    /**
     * A null status is ignored, so the current hasValidCredentials value stays.
     */
    private fun updateValidCredentials(valid: Boolean?) {
        valid?.let { updateUiState(uiState.value.copy(hasValidCredentials = it)) }
    }

    private fun loadUserConfig(userCpf: String) {
        storeRememberedCpf(userCpf)
        prepareLoginState(userCpf)
    }

    /**
     * Only a string of exactly 11 digits is kept. Anything else overwrites the stored CPF with an
     * empty value instead of leaving an old one in place. For example, a formatted value with dots
     * or dashes, or a 10-digit string, clears the entry.
     */
    private fun storeRememberedCpf(cpf: String) {
        when (TextUtils.isDigitsOnly(cpf) && cpf.length == 11) {
            true -> {
                encryptedStorage.saveData(USER_CPF, cpf)
            }
            else -> {
                encryptedStorage.saveData(USER_CPF, "")
            }
        }
    }

    /**
     * The same preference, FINGERPRINT_STATUS_CONFIG, read with a default of false, sets
     * isRememberUserId through setBiometricEnabled, sets hasValidCredentials, and picks the
     * navigation request. When the fingerprint flag is on, submit is treated as enabled even with
     * no password typed.
     */
    private fun prepareLoginState(userCpf: String) {
        setBiometricEnabled(customSharedPreferences.getBoolean(FINGERPRINT_STATUS_CONFIG, false))
        updateValidCredentials(customSharedPreferences.getBoolean(FINGERPRINT_STATUS_CONFIG, false))

        // A fingerprint prompt for the given CPF goes out only when the flag is set; otherwise the
        // screen is told to clear the password field.
        navigationState.value =
            if (customSharedPreferences.getBoolean(FINGERPRINT_STATUS_CONFIG, false)) {
                authWithFingerprint(userCpf)
            } else {
                LoginNavigationState.ClearPasswordInput
            }
    }

    private fun authWithFingerprint(userCpf: String) =
            LoginNavigationState.AuthWithFingerprint(userCpf)

    /**
     * Reads the stored CPF before restoreSavedCpf runs, so the check below does not depend on
     * restoreSavedCpf. With no stored CPF nothing is emitted. Because navigationState is a
     * StateFlow, setting a value equal to the current one produces no new emission.
     */
    private fun emitFingerprintAuth() {
        val rememberedCpf = encryptedStorage.getData(USER_CPF)

        restoreSavedCpf()
        if (rememberedCpf.isNotEmpty()) {
            navigationState.value =
                LoginNavigationState.AuthWithFingerprintDynamically(
                    message = "",
                    negativeButtonText = R.string.cpf_cadastro_cancel,
                    checkAuthWithFingerprint = true,
                    cpf = rememberedCpf
                )
        }
    }

    private fun markUserLogged() {
        isLogged = true
    }

    /**
     * Removes only the stored CPF and password. The user name and the fingerprint and
     * remember-user preferences stay; clearFingerprint resets those as well.
     */
    private fun logoutUser() {
        deleteCredentials()
        isLogged = false
    }

    /**
     * The flag is set before sending, so even if dispatching the event throws, the screen is not
     * tracked a second time.
     */
    private fun trackScreenOnce() {
        if (isScreenTracked) return
        isScreenTracked = true

        dispatchAnalyticsEvents(
            (ReflectionHelper.loadClass(
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                TextUtils.indexOf("", "", 0) + 1928,
                95 - Color.blue(0)
            ) as Class<*>).getField("INSTANCE").get(null) as LoginAnalyticsEvents
        )
    }

    /**
     * Empties the shared statement holders, which are injected and can outlive this screen, so the
     * next user sees no months or transactions from the previous session.
     */
    private fun clearStatementDetails() {
        statementInfo.monthList = emptyList()
        statementDetailsTransactionList.statementDetailsTransaction.clear()
    }

    // Sends the notification analytics event only once, and only when enabled.
    private fun trackNotificationEnabled(isEnabled: Boolean) {
        if (!isNotificationTracked && isEnabled) {
            isNotificationTracked = true
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val key = (20776 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
            val id = 2423 - android.os.Process.getGidForName("")
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 95
            // The analytics event object is resolved by reflection.
            dispatchAnalyticsEvents(
                (ReflectionHelper.resolveClass(key, id, offset) as Class<*>)
                    .getField("INSTANCE")
                    .get(null) as LoginAnalyticsEvents
            )
        }
    }

    private fun refreshRemoteConfig() {
        customRemoteConfig.handleRefreshRemoteConfig()
    }

    private fun emitEnableFingerprintAuth() {
        val auth = LoginResult.EnableFingerprintAuth((uiState.value as LoginViewState).password)
        emitScreenResult(auth)
    }

    private fun enablePush() {
        marketingCloud.setEnablePush()
    }

    private fun persistRememberedCpf(cpfRaw: String?) {
        if (!cpfRaw.isNullOrEmpty()) {
            val previousStoredCpf = encryptedStorage.getData("USER_CPF_KEY")
            handleLogin(previousStoredCpf, cpfRaw)
        }
    }

    /**
     * The remember-user preference is written from the state each time. The stored CPF is deleted
     * first, so with isRememberUserId false no CPF remains, and with it true only the CPF now in
     * the state is kept.
     */
    private fun persistRememberedUser() {
        customSharedPreferences.putBoolean("REMEMBER_USER_CPF_KEY", uiState.value.isRememberUserId)
        encryptedStorage.deleteData("USER_CPF_KEY")

        if (uiState.value.isRememberUserId) {
            encryptedStorage.saveData("USER_CPF_KEY", uiState.value.cpf)
        }
    }

    /**
     * The loading flag is set for the whole identification call and cleared in finally, whether
     * the call succeeds or fails. If execute throws, persistRememberedUser and trackLoginEvent are
     * both skipped and the exception goes to handleException.
     */
    internal fun processGate(): Job = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoading = true))

        try {
            val gateModel = clientIdentificationUseCase.execute()
            persistRememberedUser()

            // The blocked results are singleton objects resolved by reflection from encoded class references.
            when {
                // The checks run in this order: credit-card force block, then digital-account
                // force block, then gate required. Only when none apply are the feature toggles
                // loaded and LoginSuccess emitted.
                gateModel.isCreditCardForceBlocked -> emitScreenResult(
                    (ReflectionHelper.resolveClass(
                        (Gravity.getAbsoluteGravity(0, 0) + 32056).toChar(),
                        AndroidCharacter.getMirror('0').code + 4924,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 87
                    ) as Class<*>).getField("INSTANCE").get(null) as LoginResult
                )
                gateModel.isDigitalAccountForceBlocked -> {
                    val minVolume = AudioTrack.getMinVolume()
                    emitScreenResult(
                        (ReflectionHelper.resolveClass(
                            (10732 - View.MeasureSpec.getSize(0)).toChar(),
                            5059 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            Color.argb(0, 0, 0, 0) + 83
                        ) as Class<*>).getField("INSTANCE").get(null) as LoginResult
                    )
                }
                gateModel.isGateRequired -> emitScreenResult(LoginResult.OnGateRequired(gateModel))
                else -> loadFeatureToggles()
            }

            // Runs after every branch of the when, including both blocked results. The login
            // analytics event is therefore sent even when access is blocked.
            trackLoginEvent()
        } catch (exception: Exception) {
            handleException(exception)
        } finally {
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    // Loads the feature toggles, then reports a login success whose flag depends on first access;
    // a failed load still reports success.
    private fun loadFeatureToggles(): Job = viewModelScope.launch {
        // Runs as its own coroutine, separate from the processGate job that launches it, with its
        // own loading on/off pair.
        updateUiState(uiState.value.copy(isLoading = true))
        try {
            // The toggle flow is collected to completion and its values are discarded. Only its
            // completion, or its failure, matters here.
            fetchFeatureFlagsUseCase()
                .collect { }
            // Any exception thrown while emitting the success result is swallowed by runCatching,
            // so it never reaches the catch below.
            runCatching {
                val isFirstAccess = uiState.value.isFirstAccess
                emitScreenResult(LoginResult.LoginSuccess(canBlock = !isFirstAccess))
            }
        } catch (e: Exception) {
            // A failed toggle load still lets the user in. canBlock is the inverse of
            // isFirstAccess, so a user with no saved CPF (isFirstAccess true) gets canBlock false.
            emitScreenResult(LoginResult.LoginSuccess(canBlock = !uiState.value.isFirstAccess))
        } finally {
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    /**
     * getCpf supplies the typed CPF if it is valid, otherwise the stored one, otherwise an empty
     * string.
     */
    private fun launchCreatePasswordClick() = viewModelScope.launch {
        emitScreenResult(LoginResult.OnCreatePassword(getCpf()))
    }

    /**
     * The boolean goes into isRememberUserId. Every call with true sends the analytics event
     * again; false only updates the state.
     */
    private fun setBiometricEnabled(enabled: Boolean) {
        val value = uiState.value
        updateUiState(value.copy(isRememberUserId = enabled))
        if (enabled) {
            // The analytics event object is resolved by reflection from an encoded class reference
            dispatchAnalyticsEvents(
                (EncodedClassLoader.loadClass(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 2804,
                    94 - MotionEvent.axisFromString("")
                ) as Class<*>).getField("INSTANCE").get(null) as LoginAnalyticsEvents
            )
        }
    }

    private fun validateCpf(value: String) = viewModelScope.launch {
        validateCpfInternal(value)
    }

    private fun validatePassword(value: String) = viewModelScope.launch {
        validatePasswordInternal(value)
    }

    /**
     * Submit is enabled only when both the CPF and the password flags are true. This is the only
     * place that derives hasValidCredentials from the two validations.
     */
    internal fun refreshSubmitButton() {
        val value = uiState.value
        val isSubmitEnabled = uiState.value.hasValidCpf && uiState.value.hasValidPassword
        updateUiState(value.copy(hasValidCredentials = isSubmitEnabled))
    }

    private fun handleFingerprintAuth() = viewModelScope.launch {
        handleFingerprintAuthInternal()
    }

    private fun onBackButtonClick() = viewModelScope.launch {
        onBackButtonClickInternal()
    }

    private fun launchForgotPasswordClick() = viewModelScope.launch {
        emitScreenResult(LoginResult.OnForgotPassword(getCpf()))
    }

    /**
     * Public entry point for a login. Clearing authInfo first means a failed attempt never leaves
     * an older session's auth data in place.
     */
    fun handleLogin(cpf: String, password: String) = viewModelScope.launch {
        try {
            authenticationInfo.authInfo = null

            updateUiState(
                uiState.value.copy(
                    isLoading = true
                )
            )

            // A token is fetched only when the remote flag "ft_core_recaptcha" is on and the audit
            // flag is exactly true. A null audit flag counts as off.
            val recaptchaToken = if (
                customRemoteConfig.getBooleanKey("ft_core_recaptcha") &&
                auditInfoHandler.userAuditData.shouldUseRecaptcha == true
            ) {
                recaptcha.getRecaptcha()
            } else null

            // Each value the use case emits is passed to LoginResultCollector along with this
            // ViewModel.
            loginUseCase.execute(cpf, password, recaptchaToken)
                .collect(LoginResultCollector(this@LoginViewModel))
        } catch (e: Exception) {
            handleException(e)
        } finally {
            // Runs after the login flow completes or fails, so the loading indicator never stays
            // on.
            updateUiState(
                uiState.value.copy(
                    isLoading = false
                )
            )
        }
    }

    /**
     * Client identification runs directly when the never-ask-again preference (default false) is
     * set, or when the device is below API 33, where TIRAMISU starts. Otherwise a result is
     * emitted and processGate is not called here.
     */
    internal fun verifyNotificationPermission(): Job = viewModelScope.launch {
        val neverAskAgain = customSharedPreferences.getBoolean("NOTIFICATION_NEVER_ASK_AGAIN_KEY", false)
        if (neverAskAgain || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            processGate()
        } else {
            // The result object is resolved reflectively from an encoded class reference
            emitScreenResult(
                (ReflectionHelper.resolveClass(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    5403 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    View.resolveSizeAndState(0, 0, 0) + 87
                ) as Class<*>).getField("INSTANCE").get(null) as LoginResult
            )
        }
    }

    private fun handleExceptionAsync(e: Exception) = viewModelScope.launch { handleException(e, this@LoginViewModel) }

    ////AUTHENTICATION
    internal fun handleAuthException(e: CustomResponseError?) = viewModelScope.launch { handleAuthError(e, this@LoginViewModel) }

    /**
     * Only an explicit false audit flag triggers one automatic resubmit with reCAPTCHA turned on.
     * Because the flag is then true, a second reCAPTCHA failure, or a null flag, goes to the
     * generic handler with retryLogin as the retry action.
     */
    internal fun handleRecaptchaException(e: Exception) {
        val shouldUseRecaptcha = auditInfoHandler.userAuditData.shouldUseRecaptcha

        if (shouldUseRecaptcha == false) {
            setShouldUseRecaptcha(true)
            submitLogin()
        } else {
            handleGenericExceptions(e) {
                retryLogin()
            }
        }
    }

    /**
     * Reads the credentials at call time. After a fingerprint login, the stored CPF and the
     * password kept in fingerprintPassword are used instead of the typed fields.
     */
    internal fun submitLogin() {
        var cpf = uiState.value.cpf
        var password = uiState.value.password
        if (uiState.value.onFingerprintLogin) {
            cpf = encryptedStorage.getData("USER_CPF_KEY")
            password = fingerprintPassword
        }
        handleLogin(cpf, password)
    }

    /**
     * The audit data is copied and written back as a whole. A null value writes back the unchanged
     * copy.
     */
    private fun setShouldUseRecaptcha(value: Boolean?) {
        var data = auditInfoHandler.userAuditData
        value?.let { data = data.copy(shouldUseRecaptcha = it) }
        auditInfoHandler.userAuditData = data
    }

    /**
     * A missing remember-user preference defaults to true, so the saved CPF is restored. Any
     * storage or state error is swallowed by runCatching and the fields stay as they were.
     */
    private fun restoreSavedCpf() {
        runCatching {
            val rememberCpfEnabled = customSharedPreferences.getBoolean("REMEMBER_USER_CPF_KEY", true)
            if (!rememberCpfEnabled) return@runCatching
            val savedCpf = encryptedStorage.getData("USER_CPF_KEY")
            updateUiState(
                uiState.value.copy(
                    cpf = savedCpf,
                    isFirstAccess = savedCpf.isEmpty()
                )
            )
            // Re-runs CPF validation on the restored value, which strips non-digits and sets the
            // CPF flags and the submit state.
            validateCpf(savedCpf)
        }
    }

    /**
     * A null value is ignored, so biometricEnabled keeps its current value.
     */
    private fun updateBiometricState(fingerprintEnabled: Boolean?) {
        fingerprintEnabled ?: return

        val currentState = uiState.value
        updateUiState(currentState.copy(biometricEnabled = fingerprintEnabled))
    }

    // Uses the typed CPF when valid, otherwise falls back to the stored one.
    fun getCpf(): String = if (uiState.value.hasValidCpf) {
        // The stored CPF is only a fallback when the typed one is invalid. When both are missing,
        // the result is an empty string.
        uiState.value.cpf
    } else if (encryptedStorage.getData("USER_CPF_KEY").isNotBlank()) {
        encryptedStorage.getData("USER_CPF_KEY")
    } else {
        ""
    }

    private fun startFingerprintFlow() = viewModelScope.launch {
        handleFingerprint()
    }

    /**
     * Marks the state as a fingerprint login before logging in. That mark makes submitLogin reuse
     * fingerprintPassword and makes trackLoginEvent report the biometric method.
     */
    private fun loginWithFingerprint(password: String) = viewModelScope.launch {
        updateUiState(uiState.value.copy(onFingerprintLogin = true))
        val cpf = encryptedStorage.getData("USER_CPF_KEY")
        fingerprintPassword = password
        handleLogin(cpf, password)
    }

    private fun loginWithPassword() = viewModelScope.launch {
        handleLoginWithPassword()
    }

    /**
     * customerType may be null, in which case the bundle entry is put with a null value. The
     * method label comes only from onFingerprintLogin at the moment the event is sent.
     */
    private fun trackLoginEvent() {
        val eventBundle = Bundle()
        val customerType = userInfo.userInfo?.customerType
        eventBundle.putString("tipo_cliente", customerType)
        val loginMethod = when {
            uiState.value.onFingerprintLogin -> "biometria_digital"
            else -> "login_senha"
        }
        eventBundle.putString("method", loginMethod)

        analytics.trackCustom(
            "login",
            "login",
            eventBundle
        )
    }

    /**
     * When onFingerprintLogin is set, this leads to emitFingerprintAuth. Otherwise an action
     * object is sent back through dispatch.
     */
    private fun handleAuthentication(): Job =
        viewModelScope.launch {
            val state = uiState.value as LoginViewState
            if (state.onFingerprintLogin) {
                handleFingerprint()
            } else {
                // The action object is resolved from an encoded class name
                dispatch(
                    (ReflectionHelper.resolveClass(
                        View.getDefaultSize(0, 0).toChar(),
                        (Process.myPid() shr 22) + 4037,
                        View.combineMeasuredStates(0, 0) + 87
                    ) as Class<*>).getField("INSTANCE").get(null) as LoginAction
                )
            }
        }

    /**
     * Removes everything tied to the remembered user: stored name, CPF and password; the remember,
     * fingerprint and never-ask-again preferences; and the in-memory auth and user holders.
     */
    private fun clearFingerprint(): Job =
        viewModelScope.launch {
            encryptedStorage.deleteData(USER_NAME)
            encryptedStorage.deleteData(USER_CPF)
            encryptedStorage.deleteData(USER_PASSWORD)
            customSharedPreferences.putBoolean(SAVE_LOGIN, false)
            customSharedPreferences.putBoolean(FINGERPRINT_STATUS_CONFIG, false)
            customSharedPreferences.putBoolean(NEVER_ASK_AGAIN_FINGERPRINT_ENABLE, false)
            authenticationInfo.authInfo = null
            userInfo.userInfo = null
        }

    // ------ Members the slices above call ------

    private fun handleException(exception: Exception) = handleException(exception, this)

    /**
     * Submits again from the current state, so a retry uses whatever credentials are held when it
     * runs, not the ones from the failed attempt.
     */
    internal fun retryLogin() = submitLogin()

    /**
     * After an authentication error the next login goes with reCAPTCHA.
     */
    internal fun updateAuditInfo(shouldUseRecaptcha: Boolean) = setShouldUseRecaptcha(shouldUseRecaptcha)

    /**
     * Copies the fingerprint preference, default false, into biometricEnabled.
     */
    private fun loadUserSettings() {
        updateBiometricState(customSharedPreferences.getBoolean(FINGERPRINT_STATUS_CONFIG, false))
    }

    private fun deleteCredentials() {
        encryptedStorage.deleteData(USER_CPF)
        encryptedStorage.deleteData(USER_PASSWORD)
    }

    /**
     * Keeps the digits of the typed CPF; an 11-digit CPF that fails the check digits is shown as
     * an error.
     */
    private fun validateCpfInternal(value: String) {
        // Every non-digit is dropped before the check. For example, a 10-digit input is invalid
        // but gets no error flag, because the error is raised only once 11 digits are present.
        val cpf = value.filter { it.isDigit() }
        val isValid = CPFUtils.myValidateCPF(cpf)
        updateUiState(
            uiState.value.copy(
                cpf = cpf,
                hasValidCpf = isValid,
                hasErrorCpf = cpf.length == 11 && !isValid
            )
        )
        refreshSubmitButton()
    }

    /**
     * The password is stored as typed. Only its length decides hasValidPassword, and submit is
     * recomputed right after.
     */
    private fun validatePasswordInternal(value: String) {
        updateUiState(
            uiState.value.copy(
                password = value,
                hasValidPassword = value.hasValidPasswordLength()
            )
        )
        refreshSubmitButton()
    }

    private fun handleFingerprintAuthInternal() = handleFingerprint()

    private fun handleFingerprint() = emitFingerprintAuth()

    /**
     * The back-press analytics event is sent before the result is emitted.
     */
    private fun onBackButtonClickInternal() {
        LoginAnalyticsUtils(analytics, userInfo.userInfo?.customerType).trackBackPressed()
        emitScreenResult(LoginResult.OnBackButtonClick)
    }

    private fun handleLoginWithPassword() = submitLogin()

    /**
     * Sends the screen's analytics events; the events carried as objects have no branch here.
     */
    fun dispatchAnalyticsEvents(event: LoginAnalyticsEvents) {
        // A new LoginAnalyticsUtils is built on each call, so it always uses the current customer
        // type, which may be null.
        val loginAnalytics = LoginAnalyticsUtils(analytics, userInfo.userInfo?.customerType)
        when (event) {
            is LoginAnalyticsEvents.TrackGenericError ->
                loginAnalytics.trackGenericError(event.error, event.errorDescription)
            is LoginAnalyticsEvents.TrackInvalidPasswordDialog -> loginAnalytics.trackInvalidPasswordDialog()
            is LoginAnalyticsEvents.TrackLoginErrorWithFingerprint ->
                loginAnalytics.trackLoginErrorWithFingerprint(event.error, event.errorDescription)
            is LoginAnalyticsEvents.TrackLoginSuccess -> loginAnalytics.trackLoginSuccess(event.hasCpfSaved)
            is LoginAnalyticsEvents.NotifyLoginLogoff ->
                if (event.notifyScreen) loginAnalytics.trackNotificationScreenViewed()
            else -> Unit
        }
    }
}
