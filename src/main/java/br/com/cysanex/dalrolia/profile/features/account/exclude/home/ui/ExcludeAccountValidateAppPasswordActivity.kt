/*
 * Runs the app-password check inside the account-exclusion flow. The view model holds the UI state
 * and emits results on its screen flow. The activity collects those results and turns each into
 * navigation, keyboard hiding or the invalid-password bottom sheet. The header and content
 * composables forward user events to viewModel.dispatch. A flag read from the incoming "args"
 * bundle is written into the bundle of each outgoing screen. The sheet state is created while
 * BottomSheets composes, and the observer later uses it to expand the sheet.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.ui.ExcludeAccountConfirmationActivity
import br.com.cysanex.dalrolia.profile.features.validateapppassword.analytics.ValidateAppPasswordAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordResult
import br.com.cysanex.dalrolia.profile.features.validateapppassword.viewmodel.ValidateAppPasswordViewModel
import dalrolia.HeaderValidateAppPasswordScreen
import dalrolia.InvalidAppPasswordBottomSheet
import dalrolia.R
import dalrolia.ValidateAppPasswordScreen
import dalrolia.hideKeyboard
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ExcludeAccountValidateAppPasswordActivity : Hilt_ExcludeAccountValidateAppPasswordActivity() {
    /**
     * One instance, scoped to this activity, is shared by the header, the content, the bottom
     * sheet and the result observer.
     */
    private val viewModel: ValidateAppPasswordViewModel by viewModels()

    /**
     * Assigned only inside BottomSheets. Any read before that composition has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var invalidAppPasswordSheetState: AnnecySheetState

    companion object {
        /**
         * The same key is used to read the incoming flag and to write it into outgoing bundles.
         */
        private const val FROM_APP_SETTINGS = "FROM_APP_SETTINGS"
    }

    /**
     * Stays false when the "args" bundle is absent, because Bundle.getBoolean returns false for a
     * missing key.
     */
    private var isFromAppSettings: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setBlockRecordScreen()

        // System back takes the same route as a Cancelled result.
        setOnBackPressedListener { onBackToExcludeAccountHome() }

        // Both the generic and the network error screens send the user back to the exclusion home
        // route.
        observeGenericExceptions(
            viewModel.genericExceptionsFlow,
            GenericErrorScreenModel(
                primaryButtonLabel = getString(R.string.generic_error_screen_button),
                navigationRoute = Routes.ExcludeAccountHome
            ),
            NetworkErrorScreenModel(
                primaryButtonLabel = getString(R.string.network_error_screen_button),
                navigationRoute = Routes.ExcludeAccountHome
            )
        )

        observe()

        readFromAppSettingsArgument()
    }

    private fun readFromAppSettingsArgument() {
        // Only the nested "args" bundle is consulted, not the intent's top-level extras.
        intent.getBundleExtra("args")?.let {
            isFromAppSettings = it.getBoolean(FROM_APP_SETTINGS)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the screen name is tracked on every return to the
        // foreground, not only on creation.
        viewModel.dispatchAnalyticsEvents(
            ValidateAppPasswordAnalyticsEvent.TrackScreenName("perfil/exluir-cadastro/confirmar-senha-app")
        )
    }

    @Composable
    override fun ScreenHeader() {
        HeaderValidateAppPasswordScreen(
            { viewModel.dispatch(it) },
            getString(R.string.exclude_account_header_title),
        )
    }

    @Composable
    override fun ScreenContent() {
        val viewState = viewModel.uiState.collectAsState().value
        ValidateAppPasswordScreen(
            viewState,
            { viewModel.dispatch(it) },
        )
    }

    @Composable
    override fun BottomSheets() {
        // rememberSheetState returns the same state across recompositions. Reassigning it here
        // keeps the field pointing at the state that observe expands.
        invalidAppPasswordSheetState = rememberSheetState()

        // Reads the current attempt count; the value is not used here
        if (invalidAppPasswordSheetState.isExpanded) {
            viewModel.uiState.value.attempts
        }

        InvalidAppPasswordBottomSheet(
            sheetState = invalidAppPasswordSheetState,
            headerText = stringResource(R.string.invalid_app_password_bottom_sheet_header),
            bodyText = pluralStringResource(R.plurals.invalid_app_password_bottom_sheet_body, viewModel.uiState.value.attempts),
            bodyTextHighlight = pluralStringResource(R.plurals.invalid_app_password_bottom_sheet_body_highlight, viewModel.uiState.value.attempts),
            onButtonClick = {
                invalidAppPasswordSheetState.collapse()
            }
        )
    }

    private fun observe() = lifecycleScope.launch {
        // Results are handled one at a time in emission order. Result types not matched below are
        // ignored.
        viewModel.screen.collect { result ->
            when (result) {
                is ValidateAppPasswordResult.Cancelled -> {
                    onBackToExcludeAccountHome()
                }

                is ValidateAppPasswordResult.Loading -> {
                    hideKeyboard(this@ExcludeAccountValidateAppPasswordActivity)

                    // The current flag is carried to the confirmation screen, and finish removes
                    // this screen from the back stack.
                    launchActivity(
                        ExcludeAccountConfirmationActivity(),
                        bundle = bundleOf(Pair(FROM_APP_SETTINGS, isFromAppSettings)),
                    )

                    finish()
                }

                is ValidateAppPasswordResult.Success -> {
                    hideKeyboard(this@ExcludeAccountValidateAppPasswordActivity)
                }

                is ValidateAppPasswordResult.OnWrongPassword -> {
                    // Uses the sheet state stored by BottomSheets.
                    invalidAppPasswordSheetState.expand()
                }

                is ValidateAppPasswordResult.OnWrongPasswordAttemptExceeded -> {
                    // Unlike the other exits, this one does not call finish.
                    router.navigate(Routes.BlockedPassword)
                }

                else -> {
                    /* no-op */
                }
            }
        }
    }

    private fun onBackToExcludeAccountHome() {
        // Home receives the same flag, and finish keeps this screen from staying beneath it.
        launchActivity(
            ExcludeAccountHomeActivity(),
            bundle = bundleOf(Pair(FROM_APP_SETTINGS, isFromAppSettings)),
        )

        finish()
    }

}
