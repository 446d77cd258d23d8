package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.Manifest
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui.CellPhoneConfirmationActivity
import br.com.cysanex.dalrolia.authentication.features.gate.ui.GateActivity
import br.com.cysanex.dalrolia.authentication.features.login.analytics.LoginAnalyticsEvents
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginResult
import br.com.cysanex.dalrolia.authentication.features.login.viewmodel.LoginNavigationState
import br.com.cysanex.dalrolia.authentication.features.login.viewmodel.LoginViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dalrolia.BannerManager
import dalrolia.PasswordAuthenticator
import dalrolia.UserInfoHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Login with CPF and password (or the password saved behind the fingerprint). A successful login
 * goes to the gate or home; password creation and reset start at the cell phone confirmation.
 * Started with "password" in its args (after a new password), it logs in with it at once.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    @Inject lateinit var fingerprint: PasswordAuthenticator

    @Inject lateinit var userInfo: UserInfoHolder

    @Inject lateinit var personalization: BannerManager

    internal val loginViewModel by viewModels<LoginViewModel>()

    private lateinit var notificationSheetState: AnnecySheetState
    private lateinit var fingerprintPermissionSheetState: AnnecySheetState
    private lateinit var invalidCredentialsSheetState: AnnecySheetState

    /** Password waiting to be saved behind the fingerprint, set by EnableFingerprintAuth. */
    private var passwordToSave = ""

    @Suppress("UNCHECKED_CAST")
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        LoginActivityExternalSyntheticLambda0(this) as ActivityResultCallback<Map<String, Boolean>>
    )

    companion object {
        private const val PASSWORD = "password"

        /**
         * The answer to the notification permission request; login goes on to the gate either way.
         */
        fun onActivityResultCallback(activity: LoginActivity, result: Map<String, Boolean>) {
            activity.loginViewModel.processGate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        observeGenericExceptions(loginViewModel.genericExceptionsFlow)
        observe()
        loginViewModel.dispatch(
            LoginAction.LoadUserConfig(intent.getBundleExtra("args")?.getString(PASSWORD))
        )
    }

    @Composable
    override fun ScreenHeader() {
        LoginHeader(onUiEvent = ::onUiEvent)
    }

    @Composable
    override fun ScreenContent() {
        val uiState by loginViewModel.uiState.collectAsState()
        LoginScreen(uiState = uiState, onUiEvent = ::onUiEvent)
    }

    @Composable
    override fun BottomSheets() {
        notificationSheetState = rememberSheetState()
        fingerprintPermissionSheetState = rememberSheetState()
        invalidCredentialsSheetState = rememberSheetState()

        EnableNotificationBottomSheetDialog(
            onButtonClick = {
                notificationPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            },
            sheetState = notificationSheetState
        )
        FingerprintValidationBottomSheetDialog(
            onCloseClick = {},
            onPrimaryButtonClick = { saveFingerprintPassword() },
            onSecondaryButtonClick = {
                customSharedPreferences.putBoolean("NEVER_ASK_AGAIN_FINGERPRINT_ENABLE", true)
            },
            sheetState = fingerprintPermissionSheetState
        )
        InvalidCredentialsFingerprintBottomSheetDialog(
            onButtonClick = {},
            onCloseClick = {},
            sheetState = invalidCredentialsSheetState
        )
    }

    /**
     * Navigation links are handled here; every other action goes to the view model.
     */
    private fun onUiEvent(action: LoginAction) {
        when (action) {
            LoginAction.NavigatorAction.NavigateToLost -> router.navigate(Routes.TalkToUs)
            else -> loginViewModel.dispatch(action)
        }
    }

    private fun observe() {
        lifecycleScope.launch {
            loginViewModel.screen.collect { result ->
                when (result) {
                    is LoginResult.OnLoginError -> {
                        loginViewModel.dispatchAnalyticsEvents(
                            LoginAnalyticsEvents.TrackInvalidPasswordDialog(result.error, result.errorDescription)
                        )
                        Toast.makeText(this@LoginActivity, result.errorDescription, Toast.LENGTH_LONG).show()
                    }
                    is LoginResult.OnLoginAuthenticationErrorFingerprint -> {
                        loginViewModel.dispatchAnalyticsEvents(
                            LoginAnalyticsEvents.TrackLoginErrorWithFingerprint(result.error, result.errorDescription)
                        )
                        invalidCredentialsSheetState.expand()
                    }
                    is LoginResult.LoginAttemptExceeded -> router.navigate(Routes.BlockedPassword)
                    is LoginResult.EnableFingerprintAuth -> {
                        passwordToSave = result.password
                        fingerprintPermissionSheetState.expand()
                    }
                    is LoginResult.OnGateRequired -> launchActivity(
                        GateActivity(),
                        finishCurrentActivity = true,
                        bundle = bundleOf(GateActivity.GATE_MODEL_KEY to result.gateModel)
                    )
                    is LoginResult.LoginSuccess -> router.navigate(Routes.Home, popCurrentRoute = true)
                    is LoginResult.OnCreatePassword -> navigateToCellPhoneConfirmation(result.cpf)
                    is LoginResult.OnForgotPassword -> navigateToCellPhoneConfirmation(result.cpf)
                    LoginResult.OnBackButtonClick -> finish()
                }
            }
        }
        lifecycleScope.launch {
            loginViewModel.navigationState.collect { state ->
                when (state) {
                    is LoginNavigationState.AuthWithFingerprint,
                    is LoginNavigationState.AuthWithFingerprintDynamically -> readFingerprint()
                    LoginNavigationState.ClearPasswordInput ->
                        loginViewModel.dispatch(LoginAction.ValidatePasswordEvent(""))
                    null -> Unit
                }
            }
        }
    }

    /**
     * A successful read hands the saved password to the view model, which logs in with it.
     */
    private fun readFingerprint() {
        if (!fingerprint.hasAvailable()) return
        fingerprint.authWithSavedPassword(
            activity = this,
            onSuccess = { password -> loginViewModel.dispatch(LoginAction.FingerprintAuthSuccess(password)) },
            onError = {},
            onCancel = {}
        )
    }

    private fun saveFingerprintPassword() {
        fingerprint.authAndSavePassword(
            activity = this,
            password = passwordToSave,
            onSuccess = { customSharedPreferences.putBoolean("FINGERPRINT_STATUS_CONFIG", true) },
            onError = {}
        )
    }

    private fun navigateToCellPhoneConfirmation(cpf: String) {
        launchActivity(
            CellPhoneConfirmationActivity(),
            bundle = bundleOf(CellPhoneConfirmationActivity.CPF_KEY to cpf)
        )
    }
}
