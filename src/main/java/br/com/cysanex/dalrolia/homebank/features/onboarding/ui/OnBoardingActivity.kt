/*
 * Hosts the onboarding screen in an activity. It forwards lifecycle and back-press events to the
 * view model as actions and reacts to the results the view model emits. The collector started in
 * onCreate expands the confirm-skip sheet on a Joined result and hides the keyboard on a Done
 * result, and it ignores any other result.
 */
package br.com.cysanex.dalrolia.homebank.features.onboarding.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingResult
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel
import dalrolia.ConfirmSkipBottomSheetDialog
import dalrolia.OnBoardingScreen
import dalrolia.hideKeyboard
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    private val viewModel: OnBoardingViewModel by viewModels()
    /**
     * This is set only while BottomSheets composes, and being lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onConfirmSkipBottomSheetState: AnnecySheetState

    @Composable
    override fun ScreenContent() {
        OnBoardingScreen(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe()
    }

    @Composable
    override fun BottomSheets() {
        onConfirmSkipBottomSheetState = rememberSheetState()
        // Choosing to join dispatches Begin, while choosing to continue only collapses the sheet.
        ConfirmSkipBottomSheetDialog(
            sheetState = onConfirmSkipBottomSheetState,
            joinAction = { viewModel.dispatch(OnBoardingAction.Begin) },
            continueAction = { onConfirmSkipBottomSheetState.collapse() }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reset is dispatched on every resume, not just the first, so the view model receives it
        // each time the activity returns to the foreground.
        viewModel.dispatch(OnBoardingAction.Reset)
    }

    // Reacts to the one-off results emitted by the view model.
    private fun observe(): Job {
        // Collection runs on lifecycleScope and stops when that scope is cancelled at destruction.
        return lifecycleScope.launch {
            viewModel.screen.collect {
                when (it) {
                    is OnBoardingResult.Joined -> onConfirmSkipBottomSheetState.expand()
                    is OnBoardingResult.Done -> hideKeyboard(this@OnBoardingActivity)
                    else -> {}
                }
            }
        }
    }

    override fun onBackPressed() {
        // The default back handling never runs because super is not called, so back only
        // dispatches Skip.
        viewModel.dispatch(OnBoardingAction.Skip)
    }

}
