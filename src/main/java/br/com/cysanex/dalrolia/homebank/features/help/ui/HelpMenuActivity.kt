/*
 * Hosts the help menu screen: Compose draws the view model's state, and one-off view-model results
 * become side effects. onCreate starts collecting the view model's screen flow. Each result
 * expands one of two bottom sheets, opens the dialer or starts a chat session. The sheet state
 * fields are assigned only when BottomSheets composes, so a result that expands a sheet relies on
 * that composition having run.
 */
package br.com.cysanex.dalrolia.homebank.features.help.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.homebank.features.help.analytics.HelpMenuAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuAction
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuResult
import br.com.cysanex.dalrolia.homebank.features.help.viewmodel.HelpMenuViewModel
import dalrolia.CellphoneBottomSheet
import dalrolia.HeaderHelpMenu
import dalrolia.HelpMenuScreen
import javax.inject.Inject
import dalrolia.LibrasBottomSheet
import dalrolia.SessionManager
import dalrolia.makeCall
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HelpMenuActivity : Hilt_HelpMenuActivity() {

    private val viewModel : HelpMenuViewModel by viewModels()

    @Inject
    lateinit var chat: SessionManager

    private lateinit var librasBottomSheetState: AnnecySheetState
    private lateinit var cellPhoneBottomSheetState: AnnecySheetState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs in lifecycleScope, so it starts once per activity instance and is
        // cancelled when the activity is destroyed.
        observe()
    }

    @Composable
    override fun ScreenContent() {
        val viewState by viewModel.uiState.collectAsState()
        HelpMenuScreen(onUiEvent = viewModel::dispatch, uiState = viewState)
    }

    @Composable
    override fun ScreenHeader() {
        HeaderHelpMenu(onUiEvent = { onBackPressedDispatcher.onBackPressed() })
    }

    @Composable
    override fun BottomSheets() {
        // Kept in fields so that observe(), which runs outside composition, can expand these
        // sheets.
        librasBottomSheetState = rememberSheetState()
        cellPhoneBottomSheetState = rememberSheetState()

        // Dismissing the Libras sheet is reported to the view model as a Close action.
        LibrasBottomSheet(librasBottomSheetState) { viewModel.dispatch(HelpMenuAction.Close) }

        CellphoneBottomSheet(
            state = cellPhoneBottomSheetState,
            onUiEvent = { viewModel.dispatch(it) },
            onAnalyticsEvent = { viewModel.dispatchAnalyticsEvent(it) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen logs another view.
        viewModel.dispatchAnalyticsEvent(HelpMenuAnalyticsEvents.HelpScreen)
    }

    // Reacts to the one-off results emitted by the view model.
    private fun observe() = lifecycleScope.launch {
        // Failure opens the Libras sheet and Success opens the phone sheet, each logging its
        // analytics event first; Loading starts a chat session bound to this activity.
        viewModel.screen.collect { effect ->
            when (effect) {
                is HelpMenuResult.Failure -> {
                    viewModel.dispatchAnalyticsEvent(HelpMenuAnalyticsEvents.LibrasHelpView)
                    librasBottomSheetState.expand()
                }

                is HelpMenuResult.Success -> {
                    viewModel.dispatchAnalyticsEvent(HelpMenuAnalyticsEvents.PhoneHelpView)
                    cellPhoneBottomSheetState.expand()
                }

                is HelpMenuResult.OnShowDialer -> this@HelpMenuActivity.makeCall(effect.phoneNumber)

                is HelpMenuResult.Loading -> {
                    chat.startSession(this@HelpMenuActivity)

                }
            }
        }
    }

}
