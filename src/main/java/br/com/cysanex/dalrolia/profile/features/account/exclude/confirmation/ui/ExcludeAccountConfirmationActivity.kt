/*
 * Runs the account-exclusion confirmation step as a view-model-driven screen. The composed header
 * and content send user events to viewModel.dispatch, and a coroutine collects the view model's
 * screen results to react to them. Both the system back press and a Back result go through onBack,
 * which logs a step event and opens a confirm-go-back sheet instead of closing. Confirming the
 * sheet reopens the exclusion home screen with the FROM_APP_SETTINGS flag read from the intent's
 * "args" bundle. Generic and network errors from the view model lead to error screens that also
 * route to the exclusion home.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.analytics.ExcludeAccountConfirmationAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.mvi.ExcludeAccountConfirmationResult
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.viewmodel.ExcludeAccountConfirmationViewModel
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui.ExcludeAccountHomeActivity
import br.com.cysanex.dalrolia.profile.features.account.exclude.success.ui.ExcludeAccountSuccessActivity
import dalrolia.ConfirmGoBackBottomSheetDialog
import dalrolia.ExcludeAccountConfirmationHeader
import dalrolia.ExcludeAccountConfirmationScreen
import dalrolia.R
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExcludeAccountConfirmationActivity : Hilt_ExcludeAccountConfirmationActivity() {

    companion object {

        /**
         * Key for both reading the incoming "args" bundle and writing the bundle sent back to the
         * home screen, so the two screens share it.
         */
        private const val FROM_APP_SETTINGS = "FROM_APP_SETTINGS"
    }

    private val viewModel: ExcludeAccountConfirmationViewModel by viewModels()

    /**
     * Assigned each time BottomSheets composes; onBack and the deny action expand and collapse it.
     */
    private lateinit var confirmGoBackBottomSheetState: AnnecySheetState

    /**
     * Stays false when there is no "args" bundle, and Bundle.getBoolean also yields false when the
     * key is absent.
     */
    private var isFromAppSettings: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sends the system back press into the same path as a Back result, so leaving always asks
        // for confirmation.
        setOnBackPressedListener {
            onBack()
        }

        observeGenericExceptions(
            sharedFlow = viewModel.genericExceptionsFlow,
            genericErrorScreenModel = GenericErrorScreenModel(
                primaryButtonLabel = getString(R.string.generic_error_screen_button),
                navigationRoute = Routes.ExcludeAccountHome
            ),
            networkErrorScreenModel = NetworkErrorScreenModel(
                primaryButtonLabel = getString(R.string.network_error_screen_button),
                navigationRoute = Routes.ExcludeAccountHome
            )
        )

        observe()
        readArguments()
    }

    private fun readArguments() {
        intent.getBundleExtra("args")?.let { bundle ->
            this.isFromAppSettings = bundle.getBoolean(FROM_APP_SETTINGS)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the event is sent again after returning from the background,
        // not only on first display.
        viewModel.dispatchAnalyticsEvents(ExcludeAccountConfirmationAnalyticsEvent.ExcludeAccountActionEvent)
    }

    @Composable
    override fun ScreenHeader() {
        ExcludeAccountConfirmationHeader {
            viewModel.dispatch(it)
        }
    }

    @Composable
    override fun ScreenContent() {
        // Recomposes the content each time uiState emits a new state.
        val state by viewModel.uiState.collectAsState()

        ExcludeAccountConfirmationScreen(
            state = state
        ) {
            viewModel.dispatch(it)
        }
    }

    /**
     * Collection lasts as long as lifecycleScope, so results are handled until the activity is
     * destroyed.
     */
    private fun observe() = lifecycleScope.launch {
        viewModel.screen.collect { result ->
            when (result) {
                is ExcludeAccountConfirmationResult.Back -> onBack()

                is ExcludeAccountConfirmationResult.Success -> {
                    launchActivity(ExcludeAccountSuccessActivity())

                    // Removes this screen so back from the success screen does not return to the
                    // confirmation.
                    finish()
                }
            }
        }
    }

    @Composable
    override fun BottomSheets() {
        // rememberSheetState keeps one state across recompositions, so reassigning the field keeps
        // pointing at the same sheet.
        confirmGoBackBottomSheetState = rememberSheetState()

        // Confirming goes back to the home screen with the flag forwarded unchanged and finishes
        // this activity; denying only collapses the sheet and stays here.
        ConfirmGoBackBottomSheetDialog(
            state = confirmGoBackBottomSheetState,
            onConfirmClick = {
                launchActivity(
                    ExcludeAccountHomeActivity(),
                    bundle = bundleOf(
                        FROM_APP_SETTINGS to isFromAppSettings
                    )
                )
                finish()
            },
            onDenyClick = {
                confirmGoBackBottomSheetState.collapse()
            }
        )
    }

    private fun onBack() {
        viewModel.dispatchAnalyticsEvents(ExcludeAccountConfirmationAnalyticsEvent.ExcludeAccountStepEvent)
        // Back never finishes the activity directly; only the sheet's confirm action leaves.
        confirmGoBackBottomSheetState.expand()
    }
}
