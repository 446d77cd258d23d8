/*
 * Drives the splash screen. Actions from the view arrive through dispatch, which records
 * permission flags in the UI state, tags crash reports with the device fingerprint, starts banner
 * setup, or runs the routing step. Routing reads remote config flags and stored preferences, then
 * emits one screen result chosen by priority. When the integrity checker reports vulnerabilities,
 * a separate coroutine gathers device, network, location and user data and sends them through the
 * unsecure-device use case. Permission updates must reach the state before SplashDone, because
 * routing reads them from the current state.
 */
package br.com.cysanex.dalrolia.features.splash.viewmodel

import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.unsecuredevice.data.UnsecureDeviceAgentData
import br.com.cysanex.dalrolia.commons.features.unsecuredevice.data.UnsecureDeviceRaspData
import br.com.cysanex.dalrolia.commons.features.unsecuredevice.domain.UnsecureDeviceUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.imperva.ImpervaKey
import br.com.cysanex.dalrolia.features.splash.mvi.SplashAction
import br.com.cysanex.dalrolia.features.splash.mvi.SplashResult
import br.com.cysanex.dalrolia.features.splash.mvi.SplashViewState
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler
import dalrolia.AppConfig
import dalrolia.BannerManager
import dalrolia.DataStorage
import dalrolia.DeviceIntegrityChecker
import dalrolia.ImpervaKeyHolder
import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.RemoteConfigManager
import dalrolia.ResourceLoader
import dalrolia.UserInfoHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Constructor dependencies cover remote flags, preferences, the key holder that routing fills, the
 * integrity checker and app settings; the rest arrive by field injection below.
 */
class SplashViewModel @Inject constructor(
    private var customRemoteConfig: RemoteConfigManager,
    private val customSharedPreferences: PreferencesStorage,
    private val impervaInfo: ImpervaKeyHolder,
    private val dexRuntime: DeviceIntegrityChecker,
    private val appConfig: AppConfig
) : BaseViewModel<SplashViewState, SplashAction, SplashResult>() {

    /**
     * These lateinit fields are only usable after field injection has run; reading one earlier
     * throws.
     */
    @Inject
    lateinit var auditInfoHandler: AuditInfoHandler

    @Inject
    lateinit var encryptedStorage: DataStorage

    @Inject
    lateinit var personalization: BannerManager

    @Inject
    lateinit var unsecureDeviceUseCase: UnsecureDeviceUseCase

    @Inject
    lateinit var userInfo: UserInfoHolder

    override val initialState: SplashViewState
        get() = SplashViewState()

    /**
     * Actions not listed in the when are ignored. SplashDone starts a new routing coroutine each
     * time it arrives, so repeated dispatches emit repeated results.
     */
    override fun dispatch(action: SplashAction) {
        when (action) {
            is SplashAction.UpdateLocationPermission -> updateUiState(
                uiState.value.copy(hasGrantedLocationPermission = action.hasGrantedPermission)
            )
            is SplashAction.SplashStarted -> reportUserFingerprint()
            is SplashAction.UpdateDmaPermission -> updateUiState(
                uiState.value.copy(hasPermissionDma = action.hasPermission)
            )
            is SplashAction.SplashDone -> startSplash()
            is SplashAction.SplashReady -> personalization.init()
            else -> Unit
        }
    }

    /**
     * Using the hardware fingerprint as the Crashlytics user id groups later crash reports by
     * device.
     */
    private fun reportUserFingerprint() {
        val instance = FirebaseCrashlytics.getInstance()
        instance.setUserId(auditInfoHandler.hardwareFingerprint)
    }

    /**
     * The audit is launched as its own coroutine and not awaited, so the screen result can be
     * emitted before the report is sent.
     */
    private fun startSplash(): Job = viewModelScope.launch {
        val hasVulnerabilities = dexRuntime.hasVulnerabilities()
        if (hasVulnerabilities) {
            auditUnsecureDevice()
        }
        // The Imperva key from remote config is stored before any branch is taken, so it is set
        // whichever screen follows.
        impervaInfo.impervaKey = ImpervaKey(customRemoteConfig.getStringKey("rcs_security_imperva_key"))
        val inMaintenance = customRemoteConfig.getBooleanKey("ft_core_in_maintenance")
        val forceUpdate = customRemoteConfig.getBooleanKey("ft_core_force_update")
        val suggestUpdate = customRemoteConfig.getBooleanKey("ft_core_suggest_update")
        val rememberUser = customSharedPreferences.getBoolean("REMEMBER_USER_CPF_KEY", false)
        val locationNeverAskAgain = customSharedPreferences.getBoolean("LOCATION_NEVER_ASK_AGAIN_KEY", false)
        val dmaEnabled = customRemoteConfig.getBooleanKey("ft_core_dma")
        val notAskDma = customSharedPreferences.getBoolean("NOT_ASK_DMA", false)
        // This value is read once here, while the location check below reads the state again at
        // decision time.
        val hasPermissionDma = uiState.value.hasPermissionDma

        // The first matching condition decides which screen follows the splash.
        when {
            // Example: on a vulnerable device with the locked-screen flag off, this branch is
            // skipped. If maintenance and both update flags are off, location was granted, the DMA
            // flag is off and the CPF is remembered, the result is PreLogin.
            hasVulnerabilities && customRemoteConfig.getBooleanKey("ft_security_rasp_locked_screen") ->
                emitScreenResult(SplashResult.UnsecureDevice)
            inMaintenance -> emitScreenResult(SplashResult.Maintenance)
            forceUpdate -> emitScreenResult(SplashResult.ForceUpdate)
            suggestUpdate -> emitScreenResult(SplashResult.SuggestUpdate)
            !locationNeverAskAgain && !uiState.value.hasGrantedLocationPermission ->
                emitScreenResult(SplashResult.RequestLocationPermission)
            dmaEnabled && !hasPermissionDma && !notAskDma ->
                emitScreenResult(SplashResult.ShowDmaScreen)
            rememberUser -> emitScreenResult(SplashResult.PreLogin)
            else -> emitScreenResult(SplashResult.FirstAccess)
        }
    }

    private fun auditUnsecureDevice(): Job = viewModelScope.launch {
        // runCatching discards any failure, including one rethrown from the reflective call, so a
        // failed audit never reaches the splash flow.
        runCatching {
            val useCase = unsecureDeviceUseCase
            val network = auditInfoHandler.userAuditData.network
            val origin = appConfig.origin
            // The display resolution provider is resolved reflectively; the method is cached by id.
            val displayResolution = try {
                // On a cache miss the class is loaded, the static method is looked up and stored
                // under the same id, so the lookup happens once while the cache holds it. A null
                // return becomes an empty string.
                var method: Any? = ResourceLoader.methodCache.get(471402143)
                if (method == null) {
                    method = (ResourceLoader.loadClass(
                        View.MeasureSpec.getMode(0) + 19,
                        (Process.getGidForName("") + 39817).toChar(),
                        TextUtils.indexOf("", "", 0) + 18
                    ) as Class<*>).getMethod("getDisplayResolution")
                    ResourceLoader.methodCache.put(471402143, method)
                }
                (method as Method).invoke(null) as String?
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException, so rethrowing the cause
                // passes the underlying error to runCatching.
                throw e.cause ?: e
            } ?: ""
            val hardwareFingerprint = auditInfoHandler.hardwareFingerprint
            val geoLocation = auditInfoHandler.userAuditData.geoLocation
            val userDocument = getUserDocument()
            val agentData = UnsecureDeviceAgentData(
                ANDROID_SO,
                Build.VERSION.SDK_INT.toString(),
                Build.MODEL,
                Build.BRAND,
                "5.5.1"
            )
            // The flags are read from the integrity checker at report time, so they may differ
            // from the check made in startSplash.
            val raspData = UnsecureDeviceRaspData(
                dexRuntime.isDebuggerAttached(),
                dexRuntime.isDeviceRooted(),
                dexRuntime.isDeviceEmulated(),
                dexRuntime.isCertificateSigned(),
                dexRuntime.isFileTempered(),
                dexRuntime.isApplicationTampered(),
                dexRuntime.isApplicationHooked(),
                dexRuntime.isLockedScreenEnabled()
            )
            // collect() with no handler only drives the flow so the request runs; emitted values
            // are dropped.
            useCase.execute(
                network,
                origin,
                displayResolution,
                hardwareFingerprint,
                geoLocation,
                userDocument,
                agentData,
                raspData
            ).collect()
        }
    }

    /**
     * Prefers the CPF from the in-memory user info. When it is null or empty, the value stored
     * under the CPF key in encrypted storage is returned instead.
     */
    private fun getUserDocument(): String {
        val cpf = userInfo.userInfo?.cpf ?: ""
        if (cpf.isEmpty()) {
            return encryptedStorage.getData("USER_CPF_KEY")
        }
        return cpf
    }

    companion object {
        private const val ANDROID_SO = "Android"
    }
}
