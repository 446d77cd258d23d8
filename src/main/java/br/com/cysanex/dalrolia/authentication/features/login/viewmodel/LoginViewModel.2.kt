package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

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
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel

import dalrolia.ReflectionHelper

import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    /**
     * Guards trackScreenOnce so the screen event is sent at most once per ViewModel instance. It
     * is never reset.
     */
    private var isScreenTracked = false

    // Several action types are resolved at runtime through ReflectionHelper.
    override fun dispatch(actionEvent: LoginAction) {
        // Branches are tested top to bottom, and only the first match runs, so a type matching two
        // branches always goes to the earlier one. Each reflective branch loads its class on every
        // dispatch until a branch matches. There is no else, so an unmatched action does nothing.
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
            actionEvent is LoginAction.ValidatePasswordEvent -> validatePassword(password = actionEvent.password)
            actionEvent is LoginAction.ValidateCpfEvent -> validateCpf(cpf = actionEvent.cpf)
            actionEvent is LoginAction.UpdateRememberUserEvent -> setBiometricEnabled(actionEvent.status)
            // Order matters: the saved CPF and settings are restored before loadUserConfig stores
            // the remembered CPF and picks the biometric or password path.
            actionEvent is LoginAction.LoadUserConfig -> {
                restoreSavedCpf()
                loadUserSettings()
                loadUserConfig(actionEvent.password)
            }
            (ReflectionHelper.loadClass(
                (33798 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                Color.blue(0) + 3867,
                83 - View.combineMeasuredStates(0, 0)
            ) as Class<*>).isInstance(actionEvent) -> markUserLogged()
            actionEvent is LoginAction.UpdateValidCredentialsEvent -> updateValidCredentials(actionEvent.status)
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
            actionEvent is LoginAction.TrackNotification -> trackNotification(actionEvent.isShown)
            (ReflectionHelper.loadClass(
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 34976).toChar(),
                3270 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 85
            ) as Class<*>).isInstance(actionEvent) -> clearStatementDetails()
        }
    }

    private fun onBackButtonClick() {
        navigationState.value = LoginNavigationState.BackToRoot
    }

    /**
     * hasAsked is computed once, when the state is emitted. Both callbacks mark the permission as
     * asked and then continue to credential validation. Only the granted path enables push.
     */
    private fun verifyNotificationPermission() {
        viewModelScope.launch {
            navigationState.value =
                LoginNavigationState.VerifyNotificationPermission(
                    hasAsked = isMasterKeyLoginEnabled(usePermissionRequestStrategy()),
                    onGranted = {
                        viewModelScope.launch {
                            notificationPermissionInteractor.setPermissionAsked()
                            enablePush()
                            setNotificationPermissionEnable()
                            dispatchAnalyticsEvents(NotificationPermissionAnalyticsEvents.NotifyPermissionSuccess)
                            // The recaptcha flag only picks which validation screen follows. The
                            // permission outcome does not change it.
                            if (featureRecaptcha) {
                                navigationState.value = LoginNavigationState.ValidateCredentialWithRecaptcha
                            } else {
                                navigationState.value = LoginNavigationState.ValidateCredential
                            }
                        }
                    },
                    onDenied = {
                        viewModelScope.launch {
                            notificationPermissionInteractor.setPermissionAsked()
                            dispatchAnalyticsEvents(NotificationPermissionAnalyticsEvents.NotifyPermissionFailure)
                            if (featureRecaptcha) {
                                navigationState.value = LoginNavigationState.ValidateCredentialWithRecaptcha
                            } else {
                                navigationState.value = LoginNavigationState.ValidateCredential
                            }
                        }
                    }
                )
        }
    }

    /**
     * Forces a fetch. A null config only reports a failure event and leaves the navigation state
     * untouched.
     */
    private fun refreshRemoteConfig() {
        viewModelScope.launch {
            val config = remoteConfigManager.forceFetchConfig()

            if (config == null) {
                dispatchAnalyticsEvents(RemoteConfigAnalyticsEvents.UpdateFailure(null))
            } else {

                mainNavigatorListener.shouldCheckInactiveApp(
                    onMasterInactiveApp = {
                        viewModelScope.launch {
                            dispatchAnalyticsEvents(RemoteConfigAnalyticsEvents.UpdateSuccess)
                        }
                    },
                    onFeatureInactive = { feature, url, isUpdateAvailable ->
                        if (feature == null) {
                            viewModelScope.launch {
                                dispatchAnalyticsEvents(RemoteConfigAnalyticsEvents.UpdateSuccess)
                            }

                            // Leaves only this callback. With no inactive feature, a success event
                            // is sent and no inactivation screen is shown.
                            return@shouldCheckInactiveApp
                        }
                        val event =
                            RemoteConfigAnalyticsEvents.UpdateSuccessWithInactive(
                                feature = feature,
                                isUpdateAvailable = isUpdateAvailable
                            )

                        navigationState.value =
                            LoginNavigationState.OnInactivated(
                                feature = feature,
                                featureTitle = if (feature == Feature.RELEASE) {
                                    // The release title needs both version names from the freshly
                                    // fetched config.
                                    feature.getName(
                                        minimumVersion = config.minimumVersionName,
                                        currentVersion = config.currentVersionName
                                    )
                                } else {
                                    feature.getFeatureName()
                                },
                                featureMessage = feature.getMessage(url = url),
                                onCloseFeatureInactivation = {
                                    viewModelScope.launch {
                                        dispatchAnalyticsEvents(event)

                                        // The master key login view takes priority. Next comes
                                        // onboarding when a non-blank last CPF is stored, and only
                                        // then is the user config refreshed.
                                        when {
                                            remoteConfigManager.isMasterKeyLoginViewEnabled()      ->
                                                navigationState.value = LoginNavigationState.OpenMasterkeyLoginActivity()
                                            userDataSource.getLastLoggedCpf().isNullOrBlank().not() ->
                                                navigationState.value = LoginNavigationState.OpenOnboardingActivity
                                            else                                           -> refreshUserConfig()
                                        }
                                    }
                                }
                            )
                    }
                )
            }
        }
    }

    private fun enablePush() {
        firebaseAnalytics.enablePush()
    }

    private fun trackNotification(isShown: Boolean) {
        dispatchAnalyticsEvents(
            LoginAnalyticsEvents.NotifyLoginLogoff(
                notifyScreen = isShown
            )
        )
    }

    private fun setShouldUseRecaptcha(useRecaptcha: Boolean?) {
        viewModelScope.launch {
            // A null value leaves the stored recaptcha setting unchanged.
            useRecaptcha?.let { shouldUseRecaptcha -> recaptchaInteractor.setShouldUseRecaptcha(shouldUseRecaptcha) }
        }
    }

    private fun updateValidCredentials(valid: Boolean?) {
        required(valid) { validCredentials = it }
    }

    /**
     * The flag is persisted only when the data source is a UserCredentialDataProvider. The
     * analytics event and rememberUser are updated either way.
     */
    private fun setBiometricEnabled(enabled: Boolean) {
        (userCredentialLocalDataSource as? UserCredentialDataProvider)?.setBiometricEnabled(enabled)
        when (enabled) {
            true -> {
                dispatchAnalyticsEvents(LoginAnalyticsEvents.FingerprintOn)
                rememberUser.value = true
            }
            false -> {
                dispatchAnalyticsEvents(LoginAnalyticsEvents.FingerprintOff)
                rememberUser.value = false
            }
        }
    }

    private fun validateCpf(cpf: String) {
        navigationState.value =
                when (TextUtils.isDigitsOnly(cpf)) {
                    true -> LoginNavigationState.EnablePasswordInput
                    false -> LoginNavigationState.DisablePasswordInput
                }
    }

    private fun validatePassword(password: String) {
        navigationState.value =
                when (TextUtils.isDigitsOnly(password) && password.length >= 4) {
                    true                -> LoginNavigationState.ShowHideBackIcon(show = true)
                    false               -> LoginNavigationState.ShowHideBackIcon(show = false)
                }
    }

    private fun loadUserConfig(userCpf: String) {
        storeRememberedCpf(userCpf)
        prepareLoginState(userCpf)
    }

    private fun storeRememberedCpf(cpf: String) {
        // Only an unformatted 11-digit CPF is kept, such as "12345678901". A masked value like
        // "123.456.789-01" fails isDigitsOnly and overwrites the stored CPF with an empty string.
        when (TextUtils.isDigitsOnly(cpf) && cpf.length == 11) {
            true -> {
                userDataSource.setLastLoggedCpf(cpf)
            }
            else -> {
                userDataSource.setLastLoggedCpf(CommonConstants.EMPTY_STRING)
            }
        }
    }

    private fun prepareLoginState(userCpf: String) {
        // The stored biometric flag drives rememberUser, validCredentials and the next screen. It
        // is read again after setBiometricEnabled may have written it.
        setBiometricEnabled(userCredentialLocalDataSource.isBiometricEnabled())
        updateValidCredentials(userCredentialLocalDataSource.isBiometricEnabled())

        navigationState.value =
            if (userCredentialLocalDataSource.isBiometricEnabled()) {
                authWithFingerprint(userCpf)
            } else {
                LoginNavigationState.ClearPasswordInput
            }
    }

    private fun authWithFingerprint(userCpf: String) =
            LoginNavigationState.AuthWithFingerprint(userCpf)

    private fun loginWithFingerprint(password: String) {
        required(password, this::isLoggedWithFingerprint::set)
    }

    private fun restoreSavedCpf() {
        required(userCredentialLocalDataSource.getCpf(), this::rememberedCpf::set)
    }

    private fun handleAuthentication() {
        navigationState.value =
                if (password.value.toString().isNotEmpty() && userCpf.digits().isNotEmpty()) {
                    LoginNavigationState.ConfigureAuthInteractor(checkAuthRequirements = false)
                } else {
                    LoginNavigationState.ConfigureAuthInteractor(checkAuthRequirements = true)
                }
    }

    private fun handleFingerprintAuth() {
        required(userCredentialLocalDataSource.getCpf()) {
            navigationState.value =
                    LoginNavigationState.ConfigureAuthInteractor(
                            checkAuthWithFingerprint = true,
                            cpfToAuth = it.digits()
                    )
        }
    }

    private fun clearFingerprint() {
        deleteCredentials()
    }

    private fun emitFingerprintAuth() {
        // Read before restoreSavedCpf runs. A null stored CPF becomes empty, and then no
        // fingerprint prompt is emitted.
        val rememberedCpf = userDataSource.getLastLoggedCpf()?.digits().orElseEmpty()

        restoreSavedCpf()
        required(rememberedCpf.isNotEmpty()) {
            navigationState.value =
                LoginNavigationState.AuthWithFingerprintDynamically(
                    message = "",
                    negativeButtonText = getString(AuthenticationR.string.cpf_cadastro_cancel),
                    checkAuthWithFingerprint = true,
                    cpf = rememberedCpf
                )
        }
    }

    private fun markUserLogged() {
        required(true, this::isLogged::set)
    }

    private fun logoutUser() {
        // Stored credentials are removed before the logged flag is cleared.
        deleteCredentials()
        required(false, this::isLogged::set)
    }

    private fun launchCreatePasswordClick() {
        navigationState.value = LoginNavigationState.OpenCreatePassword
    }

    private fun loadFeatureToggles() {
        // The provider result sets the toggle first. The coroutine below then overwrites it with
        // the local data source value once it runs.
        loginViewRedesignFeatureToggleProvider.getFeatureStatus(
          LoginViewRedesignBetaFeatureToggle.FEATURE_NAME,
          LoginViewRedesignBetaFeatureToggle.ON_FIREBASE_KEY
        )
            .run {
                required(first) { isFeatureToggleLoginRedesignActive.value = it }

                won {
                    dispatchAnalyticsEvents(
                      AnalyticsEventsProviderBook.getInstance(
                        it,
                        mapOf(LOGIN_REDESIGN_BETA_FEATURE_STATUS to second)
                      )
                    )
                }
            }

        viewModelScope.launch {
            isFeatureToggleLoginRedesignActive.value =
                toggleFeatureLocalDataSourceProvider.isFeatureToggleLoginAuthenticationActive()
          isViewRedesignEnabled.value = remoteConfigManager.isMasterKeyLoginViewEnabled()
        }
    }

    private fun trackScreenOnce() {
        if (isScreenTracked) return
        isScreenTracked = true

        // Reads the static INSTANCE field of a Kotlin object, so the same event instance is
        // dispatched each time.
        dispatchAnalyticsEvents(
            (ReflectionHelper.loadClass(
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                TextUtils.indexOf("", "", 0) + 1928,
                95 - Color.blue(0)
            ) as Class<*>).getField("INSTANCE").get(null) as LoginAnalyticsEvents
        )
    }

    private fun clearStatementDetails() {
        // Clears both the month list and the transaction list so a later statement does not show
        // stale entries.
        statementInfo.monthList = null
        statementDetailsTransactionList.statementDetailsTransaction.clear()
    }

    companion object
}
