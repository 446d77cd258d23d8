/*
 * Hosts the APAG sub-home screen: it reads two amount strings from the launch intent's "args"
 * bundle and hands them to the view model in an Init action. It then draws the view model's UI
 * state through the base activity's content, header and bottom-sheet composables. Clicks in the
 * content and header become view-model actions. The two card clicks open bottom sheets whose
 * states are created in BottomSheets, and each also sends an analytics event. One-off results from
 * the view model's screen flow are handled by a collector started in onCreate.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.analytics.ApagSubhomeAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.mvi.ApagSubHomeAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel.ApagSubHomeViewModel
import dalrolia.ApagSubHomeView
import dalrolia.R
import dalrolia.CashInBottomSheetDialog
import dalrolia.HeaderSubHomeBase
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ApagSubHomeActivity : Hilt_ApagSubHomeActivity() {

    private val viewModel: ApagSubHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector is launched before Init is dispatched, so it is already collecting when
        // the view model handles its first action.
        observe()

        observeGenericExceptions(viewModel.genericExceptionsFlow)
        // If either the "args" bundle or its key is missing, Init gets null for that value. The
        // received amount comes first and the sales total second.
        viewModel.dispatch(
            ApagSubHomeAction.Init(
                intent.getBundleExtra("args")?.getString(TOTAL_RECEIVED_ARG),
                intent.getBundleExtra("args")?.getString(TOTAL_SALES_ARG)
            )
        )
    }

    /**
     * These actions are sent again on every resume, and the first resume follows onCreate, so they
     * always run after Init.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(ApagSubHomeAction.StatusAction)
        viewModel.dispatch(ApagSubHomeAction.ThirdAction)
        viewModel.dispatch(ApagSubHomeAction.HandlePersonalization)

        viewModel.dispatchAnalyticsEvents(ApagSubhomeAnalyticsEvents.Tertiary)
    }

    @Composable
    override fun ScreenContent() {
        // Reading collectAsState().value recomposes the view on each new state. Generic UI events
        // are forwarded to dispatch unchanged.
        ApagSubHomeView(
            viewModel.uiState.collectAsState().value,
            onUiEvent = { viewModel.dispatch(it) },
            onCashbackClick = {
                cashbackBottomSheetDialog.expand()
                viewModel.dispatchAnalyticsEvents(
                    ApagSubhomeAnalyticsEvents.Secondary
                )
            },
            onAmountToReceiveClick = {
                cashinBottomSheetDialog.expand()
                viewModel.dispatchAnalyticsEvents(ApagSubhomeAnalyticsEvents.Primary)
            }
        )
    }


    @Composable
    override fun ScreenHeader() {
        HeaderSubHomeBase(
            isEyeOpen = viewModel.uiState.collectAsState().value.isObfuscatedValues,
            stringResource(R.string.apag_sub_home_header),
            stringResource(
                R.string.apag_sub_home_header_content_description
            ),
            onBackClick = { viewModel.dispatch(ApagSubHomeAction.BackButtonClick) },
            onEyeClick = { viewModel.dispatch(ApagSubHomeAction.FallbackAction) },
            testTag = "headerApagSubHome"
        )
    }

    /**
     * The click lambdas read these fields only when a click happens, so BottomSheets must have
     * composed first. Reading a field earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cashbackBottomSheetDialog: AnnecySheetState
    lateinit var cashinBottomSheetDialog: AnnecySheetState

    @Composable
    override fun BottomSheets() {
        // rememberSheetState returns the same instance on each recomposition, so reassigning the
        // field keeps the one state the click handlers expand.
        cashbackBottomSheetDialog = rememberSheetState()
        // The cashback sheet reuses the cash-in dialog composable and takes its description from
        // remote config.
        CashInBottomSheetDialog(
            state = cashbackBottomSheetDialog,
            title = stringResource(R.string.apag_cashback_title),
            description = customRemoteConfig.getStringKey("rcs_cardmachine_resume_cashback_receive")
        )
        cashinBottomSheetDialog = rememberSheetState()
        CashInBottomSheetDialog(
            state = cashinBottomSheetDialog,
            title = stringResource(R.string.apag_cashin_title),
            description = customRemoteConfig.getStringKey("rcs_cardmachine_resume_future_releases")
        )
    }

    // Handles the one-off screen results emitted by the view model
    private fun observe() = lifecycleScope.launch {
        // collect suspends until lifecycleScope is cancelled when the activity is destroyed, so
        // one collector serves the whole lifetime.
        viewModel.screen.collect(
            ApagSubHomeScreenCollector(this@ApagSubHomeActivity)
        )
    }

    companion object {
        private const val TOTAL_SALES_ARG = "SALES_ARG"
        private const val TOTAL_RECEIVED_ARG = "AMOUNT_ARG"
    }
}
