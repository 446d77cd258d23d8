/*
 * Drives the app settings screen by turning user actions into updates of one view state, one-off
 * screen results and analytics events. dispatch routes each action. The fingerprint setting lives
 * both in the view state and in the stored FINGERPRINT_STATUS_CONFIG flag, and OnResume merges
 * that flag with the device's availability. Turning fingerprint login on is spread over several
 * actions: ToggleFingerprintLogin clears the password and asks for it, PasswordChange keeps it
 * with its validity, RequestAppPasswordClick validates it and emits it for saving, and
 * FingerprintActivated stores the flag. SheetDismissed removes the saved password entries and
 * stores the flag as off.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.apppassword.domain.ValidateAppPasswordUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.appsettings.analytics.AppSettingsAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsAction
import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsResult
import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsViewState
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.PasswordAuthenticator
import dalrolia.PreferencesStorage
import dalrolia.DataStorage
import dalrolia.hasValidPasswordLength
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError
import dalrolia.trackNonInteraction
import kotlinx.coroutines.launch

class AppSettingsViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val fingerPrint: PasswordAuthenticator,
    private val customSharedPreferences: PreferencesStorage,
    private val encryptedStorage: DataStorage,
    private val validateAppPasswordUseCase: ValidateAppPasswordUseCase
) : BaseViewModel<AppSettingsViewState, AppSettingsAction, AppSettingsResult>(analytics) {

    override val initialState: AppSettingsViewState
        get() = AppSettingsViewState()

    override fun dispatch(action: AppSettingsAction) {
        // Actions without a branch here fall to else and are ignored, so a new action does nothing
        // until it is routed.
        when (action) {
            is AppSettingsAction.OnResume -> updateFingerprintState()
            is AppSettingsAction.ToggleFingerprintLogin -> onFingerprintToggle()
            is AppSettingsAction.FingerprintActivated -> enableFingerprint()
            is AppSettingsAction.OnNotificationClick -> onNotificationItemClick()
            is AppSettingsAction.OnCreateNewPasswordClick -> onCreateNewPasswordClick()
            is AppSettingsAction.OnDeleteAccessClick -> onForgotPasswordClick()
            is AppSettingsAction.PasswordChange -> updatePassword(action.password)
            is AppSettingsAction.RequestAppPasswordClick -> onConfirmAppPasswordClick()
            is AppSettingsAction.SheetDismissed -> clearFingerprintData()
            else -> Unit
        }
    }

    /**
     * Kept apart from dispatch because the screen view and a failed fingerprint activation only
     * send analytics and change no state.
     */
    fun dispatchAnalyticsEvents(event: AppSettingsAnalyticsEvent) {
        when (event) {
            AppSettingsAnalyticsEvent.ScreenView -> analytics.trackScreen("perfil/configurar-aplicativo")
            AppSettingsAnalyticsEvent.FingerprintActivatedFailed -> trackFingerprintFailure()
        }
    }

    private fun updateFingerprintState() {
        val hasFingerPrint = fingerPrint.hasAvailable()
        val fingerPrintStatus = customSharedPreferences.getBoolean(
            "FINGERPRINT_STATUS_CONFIG",
            false
        )
        // The toggle shows as enabled only when the device reports fingerprint available and the
        // stored flag is true. If the flag is true but no fingerprint is available, the state
        // shows it off while the stored flag stays true.
        updateUiState(
            uiState.value.copy(
                hasFingerprintAvailable = hasFingerPrint,
                hasLoginWithFingerprintEnabled = hasFingerPrint && fingerPrintStatus
            )
        )
    }

    private fun onFingerprintToggle() {
        // Turning it on first clears any earlier typed password and its validity, so the request
        // sheet opens empty and cannot confirm with stale input. Turning it off only asks for
        // confirmation through a sheet.
        if(!uiState.value.hasLoginWithFingerprintEnabled){
            updateUiState(uiState.value.copy(hasPasswordValid = false, password = ""))
            emitScreenResult(AppSettingsResult.OnShowRequestAppPasswordBottomSheet)
            trackFingerprintPrompt()
        } else {
            emitScreenResult(AppSettingsResult.OnShowDisableLoginWithFingerprintBottomSheet)
            trackDisableFingerprint()
        }
    }

    private fun enableFingerprint(){
        // Persisting the flag is what keeps the setting across visits, since OnResume rebuilds the
        // state from it.
        customSharedPreferences.putBoolean("FINGERPRINT_STATUS_CONFIG", true)
        updateUiState(
            uiState.value.copy(hasLoginWithFingerprintEnabled = true)
        )
        emitFingerprintUpdated()
    }

    private fun emitFingerprintUpdated() {
        emitScreenResult(AppSettingsResult.OnShowFingerprintActivatedSuccessBottomSheet)
        trackFingerprintRegistered()
    }

    /**
     * Launched in viewModelScope, so the result is emitted from a coroutine tied to this ViewModel
     * and the returned Job is not used by dispatch.
     */
    private fun onNotificationItemClick() = viewModelScope.launch {
        emitScreenResult(AppSettingsResult.OpenNotificationSettings)
    }

    private fun onCreateNewPasswordClick() = viewModelScope.launch {
        emitScreenResult(AppSettingsResult.NavigateToPasswordValidationActivity)
    }

    /**
     * Reached through OnDeleteAccessClick and only shows the delete access screen.
     */
    private fun onForgotPasswordClick() {
        emitScreenResult(AppSettingsResult.OnShowDeleteAccessScreen)
    }

    private fun updatePassword(password: String) {
        updateUiState(
            uiState.value.copy(
                password = password,
                hasPasswordValid = password.hasValidPasswordLength()
            )
        )
    }

    private fun onConfirmAppPasswordClick() = viewModelScope.launch {
        // isLoading is switched on before validation, and finally switches it off on success, on
        // error or on cancellation.
        try {
            updateUiState(uiState.value.copy(isLoading = true))
            // Each value the flow emits sends the password, as read from the state at that moment,
            // for saving and tracks the reader step. An empty flow emits nothing.
            validateAppPasswordUseCase.execute(uiState.value.password)
                .collect {
                    emitScreenResult(AppSettingsResult.OnEnableFingerprintAndSavePassword(uiState.value.password))
                    trackShowFingerprintReader()
                }
        } catch (e: ForbiddenException) {
            // A forbidden response is read for its remaining attempts, and its body may be null.
            handleAuthException(body = e.body?.toCustomResponseError())
        } catch (e: Exception) {
            // The block re-dispatches RequestAppPasswordClick, which reruns this whole validation
            // with the current password if the handler calls it.
            handleGenericExceptions(e) {
                dispatch(AppSettingsAction.RequestAppPasswordClick)
            }
        } finally {
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    private fun clearFingerprintData() {
        // Remove senha criptografada salva internamente e no celular
        encryptedStorage.deleteData("USER_PASSWORD_KEY")
        encryptedStorage.deleteData("IV_PASSWORD_KEY")

        // Salva configuração do usuario com biometria desabilitada
        customSharedPreferences.putBoolean("FINGERPRINT_STATUS_CONFIG", false)
        updateUiState(
            uiState.value.copy(
                hasLoginWithFingerprintEnabled = false
            )
        )
    }

    private fun handleAuthException(body: CustomResponseError?) {
        // With no body or no attempts value, 2 is used, so the user sees the invalid password
        // sheet rather than the blocked screen. For example, attempts 0 shows the blocked screen,
        // while attempts 1 stores 1 as remaining and shows the invalid sheet.
        val attempts = body?.attempts ?: 2
        if (attempts == 0) emitScreenResult(AppSettingsResult.OnShowBlockedPasswordScreen)
        else {
            updateUiState(uiState.value.copy(remainingAttemptsToValidatePassword = attempts))
            emitScreenResult(AppSettingsResult.OnShowInvalidAppPasswordBottomSheet)
        }
    }

    /**
     * These trackers send non-interaction events with fixed strings, and only this one sets a
     * category.
     */
    private fun trackFingerprintPrompt() {
        analytics.trackNonInteraction(
            category = "perfil",
            action = "abriu_bs",
            label = "informe_senha_ativar_biometria"
        )
    }

    private fun trackFingerprintFailure() {
        analytics.trackNonInteraction(action = "errou_biometria", label = "nao_conseguiu_ativar_biometria")
    }

    private fun trackFingerprintRegistered() {
        analytics.trackNonInteraction(
            action = "realizou_cadastro_biometria_sucesso",
            label = "cadastro_biometria_sucesso"
        )
    }

    private fun trackDisableFingerprint() {
        analytics.trackNonInteraction(action = "clicou_desativar_biometria", label = "desativar_biometria")
    }

    private fun trackShowFingerprintReader() {
        analytics.trackNonInteraction(action = "clicou_continuar_senha", label = "entre_usando_digital")
    }

}
