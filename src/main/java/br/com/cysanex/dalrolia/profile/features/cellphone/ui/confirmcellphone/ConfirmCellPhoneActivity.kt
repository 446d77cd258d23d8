/*
 * Hosts the cellphone confirmation screen: it reads an authorization code from the launching
 * intent, sends it to the view model as an Init action, and forwards every UI action from the
 * header and content composables back to that view model. A coroutine started in onCreate collects
 * the view model's screen results and either navigates away or expands the confirmation bottom
 * sheet. The sheet state is created during composition and later read by that coroutine, so the
 * two share it through a field.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.ui.confirmcellphone

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope

import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.cellphone.analytics.confirmcellphone.ConfirmCellPhoneAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneResult
import br.com.cysanex.dalrolia.profile.features.cellphone.ui.editcellphone.EditCellPhoneActivity
import br.com.cysanex.dalrolia.profile.features.cellphone.ui.successchangecellphone.SuccessChangeCellphoneActivity
import br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.ConfirmCellPhoneViewModel

import dalrolia.R
import dalrolia.ConfirmCellphoneHeader
import dalrolia.ConfirmCellphoneScreen
import dalrolia.CellphoneConfirmationBottomSheetDialog
import dalrolia.setOnBackPressedListener

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmCellPhoneActivity : Hilt_ConfirmCellPhoneActivity() {

    companion object {
        /**
         * Key looked up inside the "args" bundle extra, not directly in the intent extras.
         */
        const val ARG_AUTHORIZATION_CODE = "ARG_AUTHORIZATION_CODE"
    }

    /**
     * Assigned only when BottomSheets composes, and a Done result calls expand() on it, so
     * composition must run before such a result is handled.
     */
    lateinit var cellphoneConfirmationBottomSheetState: AnnecySheetState
    private val viewModel: ConfirmCellPhoneViewModel by viewModels()
    private lateinit var loadingState: LoadingState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        // Back press does not simply pop this screen: it opens EditCellPhoneActivity and finishes
        // this one through onBack.
        setOnBackPressedListener { onBack() }
        observe()

        // Both the generic and the network error screens offer a button that routes to
        // Routes.Profile.
        observeGenericExceptions(
            viewModel.genericExceptionsFlow,
            GenericErrorScreenModel(getString(R.string.profile_user_generic_error_button_label), Routes.Profile),
            NetworkErrorScreenModel(getString(R.string.profile_user_network_error_button_label), Routes.Profile)
        )
        val args = intent.getBundleExtra("args")
        // A missing bundle or a missing key falls back to an empty string, so Init always receives
        // a non-null code.
        val authorizationCode = args?.getString(ARG_AUTHORIZATION_CODE) ?: ""
        viewModel.dispatch(ConfirmCellPhoneAction.Init(authorizationCode))
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen logs the event again.
        viewModel.dispatchAnalyticsEvents(ConfirmCellPhoneAnalyticsEvent.Default)
    }

    @Composable
    override fun ScreenHeader() {
        ConfirmCellphoneHeader(
            { action: ConfirmCellPhoneAction -> viewModel.dispatch(action) }
        )
    }

    @Composable
    override fun ScreenContent() {
        // The field is overwritten on each composition, but remember keeps the same LoadingState
        // instance across recompositions.
        loadingState = rememberLoadingState()
        ConfirmCellphoneScreen(
            viewModel.uiState.collectAsState().value,
            { viewModel.dispatch(it) },
            loadingState
        )
    }

    @Composable
    override fun BottomSheets() {
        cellphoneConfirmationBottomSheetState = rememberSheetState()
        // The first and third callbacks only collapse the sheet, while the second leaves through
        // onBack.
        CellphoneConfirmationBottomSheetDialog(
            { cellphoneConfirmationBottomSheetState.collapse() },
            { onBack() },
            { cellphoneConfirmationBottomSheetState.collapse() },
            cellphoneConfirmationBottomSheetState,
        )
    }

    // Reacts to the screen results emitted by the view model.
    private fun observe(): Job = lifecycleScope.launch {
        // The collection is tied to lifecycleScope, so it runs until the activity is destroyed,
        // and the returned Job is not kept by onCreate.
        viewModel.screen.collect {
            when (it) {
                is ConfirmCellPhoneResult.Pending -> onBack()
                is ConfirmCellPhoneResult.Cancelled -> {
                    // A Cancelled result opens SuccessChangeCellphoneActivity as written and
                    // closes this screen.
                    launchActivity(SuccessChangeCellphoneActivity())
                    finish()
                }
                is ConfirmCellPhoneResult.Done -> {
                    cellphoneConfirmationBottomSheetState.expand()
                }
            }
        }
    }

    private fun onBack() {
        // Finishing after the launch keeps this screen out of the back stack.
        launchActivity(EditCellPhoneActivity())
        finish()
    }
}
