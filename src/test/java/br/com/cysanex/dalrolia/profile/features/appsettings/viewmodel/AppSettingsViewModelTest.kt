package br.com.cysanex.dalrolia.profile.features.appsettings.viewmodel

import android.hardware.biometrics.BiometricManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import backend.BackendServer
import backend.Bank
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import br.com.cysanex.dalrolia.commons.di.CommonsModule
import br.com.cysanex.dalrolia.commons.features.apppassword.domain.ValidateAppPasswordUseCase
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.features.fingerprint.FingerprintHandler
import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsAction
import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsResult
import br.com.cysanex.dalrolia.security.storage.EncryptedStorageHandler
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import dalrolia.AnalyticsTracker
import dalrolia.AppPasswordApi
import dalrolia.R
import dalrolia.RequestAppPasswordBottomSheet
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * App settings: AppSettingsViewModel with the app's FingerprintHandler, preferences, encrypted storage and
 * ValidateAppPasswordUseCase (CommonsModule's repository -> AppPasswordApi -> stand-in). Biometric login is turned on
 * only after the app password, and off again with the stored password removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class AppSettingsViewModelTest {
    private lateinit var app: AppChain
    private lateinit var storage: EncryptedStorageHandler
    private lateinit var viewModel: AppSettingsViewModel
    private val results = mutableListOf<AppSettingsResult>()
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
    private val state get() = viewModel.uiState.value

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        app = AppChain().apply { login() }
        storage = EncryptedStorageHandler(app.context)
        val commons = CommonsModule()
        val validate = ValidateAppPasswordUseCase(commons.provideAppPasswordRepository(commons.provideAppPasswordApi(app.retrofit), app.requestMaker, app.appConfig))
        viewModel = AppSettingsViewModel(analytics, FingerprintHandler(app.context, storage), app.prefs, storage, validate)
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.screen.collect { results += it } }
    }
    @After fun tearDown() = BackendServer.stop()

    private fun enterPassword(password: String): AppSettingsResult {
        val before = results.size
        viewModel.dispatch(AppSettingsAction.PasswordChange(password))
        viewModel.dispatch(AppSettingsAction.RequestAppPasswordClick)
        app.until { results.size > before && !state.isLoading }
        return results.last()
    }

    @Test
    fun biometricsGoOnAfterTheAppPasswordAndOffAgain() {
        viewModel.dispatch(AppSettingsAction.ToggleFingerprintLogin)
        app.until { results.isNotEmpty() }
        assertEquals(AppSettingsResult.OnShowRequestAppPasswordBottomSheet, results.last())
        assertEquals(AppSettingsResult.OnEnableFingerprintAndSavePassword(Bank.DEMO_PASSWORD), enterPassword(Bank.DEMO_PASSWORD))
        viewModel.dispatch(AppSettingsAction.FingerprintActivated) // the biometric prompt saved the password
        assertTrue(app.prefs.getBoolean("FINGERPRINT_STATUS_CONFIG", false))
        assertTrue(state.hasLoginWithFingerprintEnabled)

        storage.saveData("USER_PASSWORD_KEY", "sealed")
        viewModel.dispatch(AppSettingsAction.ToggleFingerprintLogin)
        app.until { results.last() == AppSettingsResult.OnShowDisableLoginWithFingerprintBottomSheet }
        viewModel.dispatch(AppSettingsAction.SheetDismissed) // the disable sheet's confirm
        assertFalse(app.prefs.getBoolean("FINGERPRINT_STATUS_CONFIG", true))
        assertFalse(state.hasLoginWithFingerprintEnabled)
        assertEquals("", storage.getData("USER_PASSWORD_KEY"))
    }

    @Test
    fun wrongPasswordTellsTheAttemptsLeftThenBlocks() {
        assertEquals(AppSettingsResult.OnShowInvalidAppPasswordBottomSheet, enterPassword("999999"))
        assertEquals(2, state.remainingAttemptsToValidatePassword)
        enterPassword("999998")
        assertEquals(AppSettingsResult.OnShowBlockedPasswordScreen, enterPassword("999997"))
    }

    @Test
    fun storedBiometricLoginShowsOnOnlyWhereTheDeviceHasStrongBiometrics() {
        app.prefs.putBoolean("FINGERPRINT_STATUS_CONFIG", true)
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.context.getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(false)
        viewModel.dispatch(AppSettingsAction.OnResume)
        assertFalse(state.hasFingerprintAvailable || state.hasLoginWithFingerprintEnabled)
        biometrics.setCanAuthenticate(true)
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        viewModel.dispatch(AppSettingsAction.OnResume)
        assertTrue(state.hasFingerprintAvailable && state.hasLoginWithFingerprintEnabled)
    }

    @Test
    fun requestAppPasswordSheetShowsItsButtonOnce() {
        val sheet = AnnecySheetState()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RequestAppPasswordBottomSheet(sheet, state) { viewModel.dispatch(it) } }
        sheet.expand()
        ScreenReader.settle(1)
        val button = activity.getString(R.string.request_app_password_bottom_sheet_button)
        assertEquals(ScreenReader.dialogTexts().toString(), 1, ScreenReader.dialogTexts().count { it == button })
    }
}
