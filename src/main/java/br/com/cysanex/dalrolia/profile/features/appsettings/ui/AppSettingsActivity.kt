/*
 * Runs the app settings screen: it renders state from AppSettingsViewModel, sends every user
 * action back to it, and reacts to one-off results on its screen flow by expanding bottom sheets,
 * running fingerprint enrollment or leaving for another screen. ScreenHeader, ScreenContent and
 * BottomSheets are the Compose entry points. BottomSheets also assigns the five lateinit sheet
 * states that the result handlers later expand or collapse. Because observe starts collecting in
 * onCreate, a handler that touched a sheet state before BottomSheets first composed would throw
 * UninitializedPropertyAccessException. Handlers that navigate away also call finish, so this
 * screen does not stay on the back stack.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui.ExcludeAccountHomeActivity
import br.com.cysanex.dalrolia.profile.features.appsettings.analytics.AppSettingsAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsAction
import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsResult
import br.com.cysanex.dalrolia.profile.features.appsettings.viewmodel.AppSettingsViewModel
import dalrolia.AppSettingsHeader
import dalrolia.AppSettingsScreen
import dalrolia.DisableLoginWithFingerprintBottomSheet
import dalrolia.FingerprintActivatedFailedBottomSheet
import dalrolia.FingerprintActivatedSuccessBottomSheet
import javax.inject.Inject
import dalrolia.InvalidAppPasswordBottomSheet
import dalrolia.PasswordAuthenticator
import dalrolia.R
import dalrolia.RequestAppPasswordBottomSheet
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppSettingsActivity : Hilt_AppSettingsActivity() {

    /**
     * Injected by Hilt and used only by onEnableFingerprintAndSavePassword, which passes this
     * activity and the typed password to authAndSavePassword.
     */
    @Inject lateinit var fingerprint: PasswordAuthenticator

    private val viewModel: AppSettingsViewModel by viewModels()

    /**
     * These five states are written inside composition by BottomSheets and read outside it by the
     * result handlers, which expand or collapse them.
     */
    lateinit var requestAppPasswordSheetState: AnnecySheetState
    lateinit var fingerprintActivatedSuccessSheetState: AnnecySheetState
    lateinit var fingerprintActivatedFailedSheetState: AnnecySheetState
    lateinit var disableLoginWithFingerprintSheetState: AnnecySheetState
    lateinit var invalidAppPasswordSheetState: AnnecySheetState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        setOnBackPressedListener { onBack() }
        observe()
        // Both the generic and the network error screens get a button label and Routes.Profile as
        // their destination.
        observeGenericExceptions(
            viewModel.genericExceptionsFlow,
            GenericErrorScreenModel(
                getString(R.string.profile_user_generic_error_button_label),
                Routes.Profile
            ),
            NetworkErrorScreenModel(
                getString(R.string.profile_user_network_error_button_label),
                Routes.Profile
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just on creation, so the view model also hears about returns
        // to this screen, such as coming back from the system settings opened by
        // openNotificationSettings.
        viewModel.dispatch(AppSettingsAction.OnResume)
        viewModel.dispatchAnalyticsEvents(AppSettingsAnalyticsEvent.ScreenView)
    }

    @Composable
    override fun ScreenHeader() {
        AppSettingsHeader(
            onBackButtonClick = {
                onBack()
            }
        )
    }

    private fun onBack() {
        finish()
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the screen whenever uiState changes, and each UI event is
        // passed straight to dispatch.
        AppSettingsScreen(viewModel.uiState.collectAsState().value) {
            viewModel.dispatch(it)
        }
    }

    @Composable
    override fun BottomSheets() {
        // The states are reassigned on every composition of BottomSheets, so the fields hold
        // whatever rememberSheetState returns for the current composition.
        requestAppPasswordSheetState = rememberSheetState()
        fingerprintActivatedSuccessSheetState = rememberSheetState()
        fingerprintActivatedFailedSheetState = rememberSheetState()
        disableLoginWithFingerprintSheetState = rememberSheetState()
        invalidAppPasswordSheetState = rememberSheetState()

        RequestAppPasswordBottomSheet(
            sheetState = requestAppPasswordSheetState,
            uiState = viewModel.uiState.collectAsState().value,
            onUiEvent = { viewModel.dispatch(it) }
        )

        // Both the success and the failure sheets only collapse themselves when their button is
        // pressed and send nothing to the view model.
        FingerprintActivatedSuccessBottomSheet(
            state = fingerprintActivatedSuccessSheetState,
            buttonLabel = stringResource(id = R.string.ok_got_it)
        ) {
            fingerprintActivatedSuccessSheetState.collapse()
        }

        FingerprintActivatedFailedBottomSheet(
            sheetState = fingerprintActivatedFailedSheetState,
            buttonLabel = stringResource(id = R.string.ok_got_it)

        ) {
            fingerprintActivatedFailedSheetState.collapse()
        }

        DisableLoginWithFingerprintBottomSheet(
            state = disableLoginWithFingerprintSheetState,
        ) { viewModel.dispatch(it) }

        // uiState.value is read directly here. It stays current because the collectAsState call
        // above makes BottomSheets recompose on each state change. The same remaining-attempts
        // count picks the plural form for both the body and its highlight: for example, 1 selects
        // the singular form and 3 the plural one.
        val bottomSheetMessage = pluralStringResource(
            id = R.plurals.invalid_app_password_bottom_sheet_body,
            count = viewModel.uiState.value.remainingAttemptsToValidatePassword
        )
        InvalidAppPasswordBottomSheet(
            invalidAppPasswordSheetState,
            stringResource(id = R.string.invalid_app_password_bottom_sheet_header),
            bottomSheetMessage,
            bodyTextHighlight = pluralStringResource(
                id = R.plurals.invalid_app_password_bottom_sheet_body_highlight,
                count = viewModel.uiState.value.remainingAttemptsToValidatePassword
            )
        ) { invalidAppPasswordSheetState.collapse() }
    }

    // Reacts to the one-off screen events emitted by the view model
    private fun observe() = lifecycleScope.launch {
        // Collection runs in lifecycleScope until the activity is destroyed. The when must cover
        // every AppSettingsResult, and each result maps to exactly one handler.
        viewModel.screen.collect { screen ->
            when (screen) {
                is AppSettingsResult.OnShowRequestAppPasswordBottomSheet -> onShowRequestAppPasswordBottomSheet()
                is AppSettingsResult.OnShowDisableLoginWithFingerprintBottomSheet -> onShowDisableLoginWithFingerprintBottomSheet()
                is AppSettingsResult.OnEnableFingerprintAndSavePassword -> onEnableFingerprintAndSavePassword(screen.password)
                is AppSettingsResult.OnShowFingerprintActivatedSuccessBottomSheet -> onShowFingerprintActivatedSuccessBottomSheet()
                is AppSettingsResult.OnShowInvalidAppPasswordBottomSheet -> onShowInvalidAppPasswordBottomSheet()
                is AppSettingsResult.OnShowBlockedPasswordScreen -> onShowBlockedPasswordScreen()
                is AppSettingsResult.OnShowDeleteAccessScreen -> onShowDeleteAccessScreen()
                is AppSettingsResult.NavigateToPasswordValidationActivity -> navigateToPasswordValidationActivity()
                is AppSettingsResult.OpenNotificationSettings -> openNotificationSettings()
            }
        }
    }

    fun onShowRequestAppPasswordBottomSheet() {
        requestAppPasswordSheetState.expand()
    }

    fun onShowDisableLoginWithFingerprintBottomSheet() {
        disableLoginWithFingerprintSheetState.expand()
    }

    fun onEnableFingerprintAndSavePassword(password: String) {
        // Both outcomes collapse the password sheet first. On success this method does not expand
        // the success sheet itself; that sheet opens only when the view model emits
        // OnShowFingerprintActivatedSuccessBottomSheet.
        fingerprint.authAndSavePassword(
            activity = this,
            password = password,
            onSuccess = {
                requestAppPasswordSheetState.collapse()
                viewModel.dispatch(AppSettingsAction.FingerprintActivated)
            },
            onError = {
                requestAppPasswordSheetState.collapse()
                onShowFingerprintActivatedFailedBottomSheet()
            }
        )
    }

    fun onShowFingerprintActivatedSuccessBottomSheet() {
        fingerprintActivatedSuccessSheetState.expand()
    }

    private fun onShowFingerprintActivatedFailedBottomSheet() {
        fingerprintActivatedFailedSheetState.expand()
        // This is the only place the failed-activation analytics event is sent, so it fires once
        // per failed authAndSavePassword call.
        viewModel.dispatchAnalyticsEvents(AppSettingsAnalyticsEvent.FingerprintActivatedFailed)
    }

    fun onShowInvalidAppPasswordBottomSheet() {
        invalidAppPasswordSheetState.expand()
    }

    fun onShowDeleteAccessScreen() {
        // The FROM_APP_SETTINGS flag, set to true, tells the next screen where it was opened from.
        // Calling finish afterwards means pressing back there does not return here.
        launchActivity(
            ExcludeAccountHomeActivity(),
            bundle = bundleOf(FROM_APP_SETTINGS to true)
        )
        finish()
    }

    fun navigateToPasswordValidationActivity() {
        // This activity finishes after launching the validation screen, so the settings screen is
        // not left underneath it.
        launchActivity(AppSettingsValidateAppPasswordActivity())
        finish()
    }

    fun openNotificationSettings() {
        // On API 26 (O) and higher, the package name is passed through the public
        // Settings.EXTRA_APP_PACKAGE extra. Older versions send the same action with the
        // app_package and app_uid extras instead, so an Android 7.1 device takes the else branch.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(NOTIFICATION_INTENT_ACTION).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
        } else {
            Intent().apply {
                action = NOTIFICATION_INTENT_ACTION
                putExtra(APP_PACKAGE_KEY, packageName)
                putExtra(APP_UID_KEY, applicationInfo.uid)
            }
        }
        startActivity(intent)
    }

    fun onShowBlockedPasswordScreen() {
        // The blocked-password screen is reached through the router instead of launchActivity, and
        // this activity then finishes.
        router.navigate(Routes.BlockedPassword)
        finish()
    }

    companion object {
        /**
         * The keys and the action string are kept private, so only this class builds these intents
         * and bundles.
         */
        private const val FROM_APP_SETTINGS = "FROM_APP_SETTINGS"
        private const val APP_PACKAGE_KEY = "app_package"
        private const val APP_UID_KEY = "app_uid"
        private const val NOTIFICATION_INTENT_ACTION =
            "android.settings.APP_NOTIFICATION_SETTINGS"
    }
}
