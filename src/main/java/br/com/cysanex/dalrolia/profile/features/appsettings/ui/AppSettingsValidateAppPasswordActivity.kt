/*
 * Hosts the screen where the user re-enters the current app password from app settings before
 * changing it. onCreate sets up back handling, error routing to the profile route and a collector
 * of viewModel.screen. The Compose hooks draw the header, the content and the invalid-password
 * bottom sheet from viewModel.uiState, and send every UI event to viewModel.dispatch. Results on
 * screen drive navigation: Cancelled returns to AppSettingsActivity, a wrong password expands the
 * sheet, too many attempts goes to the blocked-password route, and Loading opens
 * ChangeAppPasswordActivity. Each of these navigations also finishes this activity.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.ui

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
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.changeapppassword.ui.ChangeAppPasswordActivity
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
class AppSettingsValidateAppPasswordActivity : Hilt_AppSettingsValidateAppPasswordActivity() {

    private val viewModel: ValidateAppPasswordViewModel by viewModels()
    /**
     * Set only when BottomSheets is composed, but the OnWrongPassword branch of observe calls
     * expand on it. That result must therefore arrive after the first composition, or the lateinit
     * access throws.
     */
    lateinit var invalidAppPasswordSheetState: AnnecySheetState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        setOnBackPressedListener { onBack() }
        observeGenericExceptions(
            sharedFlow = viewModel.genericExceptionsFlow,
            genericErrorScreenModel = GenericErrorScreenModel(
                getString(R.string.profile_user_generic_error_button_label),
                Routes.Profile
            ),
            networkErrorScreenModel = NetworkErrorScreenModel(
                getString(R.string.profile_user_network_error_button_label),
                Routes.Profile
            )
        )
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        observe()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including returns from other screens, not only the first display.
        viewModel.dispatchAnalyticsEvents(
            ValidateAppPasswordAnalyticsEvent.TrackScreenName(
                "perfil/configurar-aplicativo/digite-senha-atual"
            )
        )
    }

    @Composable
    override fun ScreenHeader() {
        HeaderValidateAppPasswordScreen(
            onUiEvent = { viewModel.dispatch(it) },
            headerTitle = stringResource(R.string.change_app_password_header)
        )
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState subscribes this composable, so each new state value recomposes the
        // screen.
        val currentState = viewModel.uiState.collectAsState().value

        ValidateAppPasswordScreen(
            currentState
        ) { viewModel.dispatch(it) }
    }

    @Composable
    override fun BottomSheets() {
        // Reassigned on every composition of this function, replacing the field that observe uses.
        invalidAppPasswordSheetState = rememberSheetState()

        if (invalidAppPasswordSheetState.isExpanded) {
            viewModel.uiState.value.attempts
        }

        val title = stringResource(R.string.invalid_app_password_bottom_sheet_header)
        // attempts picks the plural form. In English, 1 selects the singular variant and 3 the
        // plural one. It is read from uiState.value at composition time, not collected.
        val body = pluralStringResource(
            R.plurals.invalid_app_password_bottom_sheet_body,
            viewModel.uiState.value.attempts
        )
        val bodyHighlighted = pluralStringResource(
            R.plurals.invalid_app_password_bottom_sheet_body_highlight,
            viewModel.uiState.value.attempts
        )

        // The dismiss lambda collapses the same sheet state that observe expands.
        InvalidAppPasswordBottomSheet(
            sheetState = invalidAppPasswordSheetState,
            headerText = title,
            bodyText = body,
            bodyTextHighlight = bodyHighlighted
        ) { invalidAppPasswordSheetState.collapse() }
    }

    /**
     * Used for both the system back press and a Cancelled result. Finishing afterwards keeps this
     * screen off the back stack.
     */
    private fun onBack() {
        launchActivity(AppSettingsActivity())
        finish()
    }

    private fun observe() = lifecycleScope.launch {
        viewModel.screen.collect {
            when (it) {
                is ValidateAppPasswordResult.Cancelled -> {
                    onBack()
                }
                is ValidateAppPasswordResult.OnWrongPassword -> {
                    invalidAppPasswordSheetState.expand()
                }
                is ValidateAppPasswordResult.Loading -> {
                    launchActivity(ChangeAppPasswordActivity())
                    finish()
                }
                is ValidateAppPasswordResult.OnWrongPasswordAttemptExceeded -> {
                    // Uses the router rather than launchActivity, then finishes so the user cannot
                    // return to password entry.
                    router.navigate(Routes.BlockedPassword)
                    finish()
                }
                is ValidateAppPasswordResult.Success -> {
                    // Success only hides the keyboard here and navigates nowhere.
                    hideKeyboard(this@AppSettingsValidateAppPasswordActivity)
                }
            }
        }
    }
}
