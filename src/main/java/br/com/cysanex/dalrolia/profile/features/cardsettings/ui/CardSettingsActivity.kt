/*
 * Hosts the card settings screen. It reads two boolean flags from the "args" bundle extra and
 * sends them to the view model as an Init action. The header, content and bottom sheet composables
 * forward every UI action to that view model. Screen results come back through a collected flow:
 * Success closes the activity and Failure expands the automatic limit increase sheet, whose state
 * is only set once BottomSheets has been composed.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.cardsettings.analytics.CardSettingsAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsAction
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsResult
import br.com.cysanex.dalrolia.profile.features.cardsettings.viewmodel.CardSettingsViewModel
import dalrolia.AutomaticLimitIncreaseBottomSheet
import dalrolia.CardSettingsHeader
import dalrolia.CardSettingsScreen
import dalrolia.StringResources.ProfileStrings
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardSettingsActivity : Hilt_CardSettingsActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    private val viewModel: CardSettingsViewModel by viewModels()

    /**
     * Assigned only when BottomSheets is composed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var automaticLimitIncreaseSheetState: AnnecySheetState

    companion object {
        /**
         * Callers must put these booleans inside the "args" bundle, not as top-level intent
         * extras.
         */
        const val ARG_IS_AUTOMATIC_LIMIT_INCREASE = "ARG_IS_AUTOMATIC_LIMIT_INCREASE"
        const val ARG_IS_ACCEPT_EMAIL_RECEIPT = "ARG_IS_ACCEPT_EMAIL_RECEIPT"
    }

    /**
     * Set from rememberLoadingState each time ScreenContent composes, then passed to
     * CardSettingsScreen.
     */
    private lateinit var loadingState: LoadingState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press takes the same onBack path as a Success result, which simply finishes the
        // activity.
        setOnBackPressedListener { onBack() }

        // Missing arguments fall back to false; Init is dispatched either way.
        val args = intent.getBundleExtra("args")
        viewModel.dispatch(
            CardSettingsAction.Init(
                isAutomaticLimitIncrease = args?.getBoolean(ARG_IS_AUTOMATIC_LIMIT_INCREASE) ?: false,
                isAcceptEmailReceipt = args?.getBoolean(ARG_IS_ACCEPT_EMAIL_RECEIPT) ?: false
            )
        )

        // Both error models route to Routes.CardSettings, so their primary button leads back to
        // this screen.
        observeGenericExceptions(
            viewModel.genericExceptionsFlow,
            genericErrorScreenModel = GenericErrorScreenModel(
                primaryButtonLabel = getString(ProfileStrings.card_settings_generic_error_button_label),
                navigationRoute = Routes.CardSettings
            ),
            networkErrorScreenModel = NetworkErrorScreenModel(
                primaryButtonLabel = getString(ProfileStrings.card_settings_network_error_button_label),
                navigationRoute = Routes.CardSettings
            )
        )
        observe()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from another screen logs ScreenView again.
        viewModel.dispatchAnalyticsEvents(CardSettingsAnalyticsEvent.ScreenView)
    }

    @Composable
    override fun ScreenHeader() {
        CardSettingsHeader {
            viewModel.dispatch(it)
        }
    }

    @Composable
    override fun ScreenContent() {
        loadingState = rememberLoadingState()
        // collectAsState recomposes the screen whenever uiState emits a new value.
        CardSettingsScreen(viewModel.uiState.collectAsState().value, loadingState) {
            viewModel.dispatch(it)
        }
    }

    @Composable
    override fun BottomSheets() {
        automaticLimitIncreaseSheetState = rememberSheetState()
        AutomaticLimitIncreaseBottomSheet(state = automaticLimitIncreaseSheetState)
    }

    /**
     * The lifecycleScope coroutine is cancelled on destroy but keeps collecting while the activity
     * is stopped.
     */
    private fun observe() = lifecycleScope.launch {
        viewModel.screen.collect {
            when(it) {
                is CardSettingsResult.Success -> onBack()
                is CardSettingsResult.Failure -> onOpenAutomaticLimitIncreaseBottomSheet()
            }
        }
    }

    private fun onBack() {
        finish()
    }

    private fun onOpenAutomaticLimitIncreaseBottomSheet() {
        // Relies on BottomSheets having composed before a Failure result arrives.
        automaticLimitIncreaseSheetState.expand()
    }

}
