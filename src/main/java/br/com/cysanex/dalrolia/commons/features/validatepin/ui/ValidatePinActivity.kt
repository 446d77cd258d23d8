/*
 * Shows a PIN keyboard screen, hands every keypress and tap to ValidatePinViewModel, and ends by
 * returning an authorization code to the caller as an activity result. onCreate starts collecting
 * the view model's screen results, registers generic and network error screens that route back to
 * the profile, and then dispatches Initialize followed by Load. The composable slots draw the
 * header, the keyboard body and two bottom sheets from uiState. Each result collected in observe
 * either finishes the activity, opens a sheet or starts a phone call. The sheet and loading fields
 * are only assigned during composition, so results that expand a sheet depend on BottomSheets
 * having been composed first.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope

import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import br.com.cysanex.dalrolia.commons.features.validatepin.analytics.ValidatePinAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel.ValidatePinViewModel
import br.com.cysanex.dalrolia.core.router.Routes

import dalrolia.ForgotPasswordBottomSheet
import dalrolia.InvalidAppPasswordBottomSheet
import dalrolia.KeyboardScreenBody
import dalrolia.KeyboardScreenHeader
import dalrolia.R
import dalrolia.makeCall

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ValidatePinActivity : Hilt_ValidatePinActivity() {

    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so the same instance
     * outlives configuration changes while the activity itself is recreated.
     */
    private val viewModel: ValidatePinViewModel by viewModels()

    /**
     * These lateinit fields are set inside the composable functions; reading one before its
     * composable has run throws UninitializedPropertyAccessException.
     */
    private lateinit var forgotPasswordBottomSheetState: AnnecySheetState
    private lateinit var invalidPasswordBottomSheetState: AnnecySheetState
    private lateinit var loadingState: LoadingState

    companion object {
        /**
         * Sent in place of a real code under ARG_AUTHORIZATION_CODE, so callers must compare the
         * returned value against this constant to tell a blocked PIN from a valid authorization.
         */
        const val BLOCKED_STATUS = "BLOCKED_STATUS"
        const val ARG_AUTHORIZATION_CODE = "ARG_AUTHORIZATION_CODE"
        const val ARG_SUCCESS_ROUTE = "ARG_SUCCESS_ROUTE"
        const val ARG_CARD_REGISTRATION_DATA = "ARG_CARD_REGISTRATION_DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        // The collector is launched here, before the Initialize and Load dispatches further down.
        observe()
        observeGenericExceptions(
            sharedFlow = viewModel.genericExceptionsFlow,
            genericErrorScreenModel = GenericErrorScreenModel(
                primaryButtonLabel = getString(R.string.profile_user_generic_error_button_label),
                navigationRoute = Routes.Profile,
            ),
            networkErrorScreenModel = NetworkErrorScreenModel(
                primaryButtonLabel = getString(R.string.profile_user_network_error_button_label),
                navigationRoute = Routes.Profile,
            ),
        )
        // Initialize is dispatched before Load; the view model handles them in that order.
        viewModel.dispatch(KeyboardAction.Initialize)
        viewModel.dispatch(KeyboardAction.Load)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so the screen name is tracked each time
        // the user comes back to the screen, not once per creation.
        viewModel.dispatchAnalyticsEvents(ValidatePinAnalyticsEvent.TrackScreenName)
    }

    @Composable
    override fun ScreenHeader() {
        KeyboardScreenHeader(
            title = stringResource(R.string.keyboard_password_header),
            onUiEvent = { action -> viewModel.dispatch(action = action) },
        )
    }

    @Composable
    override fun ScreenContent() {
        loadingState = rememberLoadingState()
        // collectAsState makes ScreenContent recompose whenever uiState emits a new value.
        val uiState = viewModel.uiState.collectAsState().value
        KeyboardScreenBody(
            state = uiState,
            loadingState = loadingState,
            onUiEvent = { action -> viewModel.dispatch(action) },
        )
    }

    @Composable
    override fun BottomSheets() {
        // rememberSheetState keeps one state object across recompositions, so each reassignment of
        // the field stores that same object again.
        invalidPasswordBottomSheetState = rememberSheetState()
        // The body and highlight texts choose a plural form from remainingAttemptsToValidatePin
        // and put the same number into the format placeholder; with 2 attempts left, the English
        // other form is picked and 2 is inserted.
        InvalidAppPasswordBottomSheet(
            sheetState = invalidPasswordBottomSheetState,
            headerText = stringResource(R.string.validate_pin_blocked_title),
            footerButtonText = stringResource(R.string.error_button_try),
            bodyText = String.format(
                pluralStringResource(
                    R.plurals.validate_pin_blocked_description,
                    viewModel.uiState.collectAsState().value.remainingAttemptsToValidatePin,
                ),
                viewModel.uiState.collectAsState().value.remainingAttemptsToValidatePin,
            ),
            bodyTextHighlight = String.format(
                pluralStringResource(
                    R.plurals.validate_pin_blocked_description_highlight,
                    viewModel.uiState.collectAsState().value.remainingAttemptsToValidatePin,
                ),
                viewModel.uiState.collectAsState().value.remainingAttemptsToValidatePin,
            ),
            onButtonClick = {},
        )

        forgotPasswordBottomSheetState = rememberSheetState()
        ForgotPasswordBottomSheet(
            sheetState = forgotPasswordBottomSheetState,
            onUiEvent = { action -> viewModel.dispatch(action) },
        )
    }

    /**
     * Launched in lifecycleScope, so collection stops when the activity is destroyed.
     */
    private fun observe() = lifecycleScope.launch {
        viewModel.screen.collect { state ->
            when (state) {
                is KeyboardResult.Close -> {
                    // A close ends the activity with RESULT_CANCELED and no intent, so the caller
                    // receives no extras.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                is KeyboardResult.OnConfirmedPassword -> {
                    onConfirmedPassword(authorizationCode = state.authorizationCode)
                }
                is KeyboardResult.Blocked, is KeyboardResult.AttemptsExhausted -> {
                    // A blocked PIN is returned as a successful result carrying the blocked marker
                    onConfirmedPassword(authorizationCode = BLOCKED_STATUS)
                }
                is KeyboardResult.OpenForgotPassword -> {
                    forgotPasswordBottomSheetState.expand()
                }
                is KeyboardResult.InvalidPassword, is KeyboardResult.WrongPassword -> {
                    // Invalid and wrong passwords both record the same analytics event before the
                    // retry sheet opens.
                    viewModel.dispatchAnalyticsEvents(ValidatePinAnalyticsEvent.TrackInvalidPin)
                    invalidPasswordBottomSheetState.expand()
                }
                is KeyboardResult.CallCapitals -> {
                    // The number to dial comes from a string resource; the capitals and
                    // other-locations cases differ only in which resource is read.
                    makeCall(getString(R.string.phone_number_capitals_to_call))
                }
                is KeyboardResult.CallOtherLocations -> {
                    makeCall(getString(R.string.phone_number_others_to_call))
                }
            }
        }
    }

    /**
     * Both a confirmed code and BLOCKED_STATUS come through this method, so the caller always gets
     * RESULT_OK and has to check the extra value to tell the two apart.
     */
    private fun onConfirmedPassword(authorizationCode: String) {
        val intent = Intent().apply {
            putExtra(ARG_AUTHORIZATION_CODE, authorizationCode)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
