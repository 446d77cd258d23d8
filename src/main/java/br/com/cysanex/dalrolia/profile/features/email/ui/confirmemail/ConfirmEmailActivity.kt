/*
 * Hosts the screen that confirms an email change from an authorization code passed to it through
 * the intent. On creation it starts collecting the view model's screen results, registers error
 * handling and dispatches an Init action carrying the code. Header and content forward user
 * actions to the same view model, and the content redraws from its UI state. Results either return
 * to the edit-email screen, open another activity, or expand a confirmation bottom sheet.
 */
package br.com.cysanex.dalrolia.profile.features.email.ui.confirmemail

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope

import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailResult
import br.com.cysanex.dalrolia.profile.features.email.ui.editemail.EditEmailActivity
import br.com.cysanex.dalrolia.profile.features.email.ui.successemailchange.SuccessChangeEmailActivity
import br.com.cysanex.dalrolia.profile.features.email.viewmodel.ConfirmEmailViewModel

import dalrolia.R
import dalrolia.ConfirmEmailBottomSheetDialog
import dalrolia.ConfirmEmailHeader
import dalrolia.ConfirmEmailScreen
import dalrolia.setOnBackPressedListener

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmEmailActivity : Hilt_ConfirmEmailActivity() {

    /**
     * Assigned only while BottomSheets is composed, so that composition must have run before a
     * Pending result arrives and tries to expand it.
     */
    private lateinit var emailConfirmationBottomSheetState: AnnecySheetState

    private val viewModel by viewModels<ConfirmEmailViewModel>()
    private lateinit var loadingState: LoadingState

    @Composable
    override fun BottomSheets() {
        emailConfirmationBottomSheetState = rememberSheetState()

        // The first and third callbacks only collapse the sheet, while the second leaves the flow
        // through onBack.
        ConfirmEmailBottomSheetDialog(
            { emailConfirmationBottomSheetState.collapse() },
            { onBack() },
            { emailConfirmationBottomSheetState.collapse() },
            emailConfirmationBottomSheetState
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        setOnBackPressedListener { onBack() }
        observe()

        // Both the generic and the network error screens are given a labelled button that routes
        // to the profile.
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

        // A missing code is dispatched as an empty string
        val authorizationCode = intent.getBundleExtra("args")?.getString(ARG_AUTHORIZATION_CODE) ?: ""
        // Collection of screen results is launched before this dispatch, so results produced by
        // Init already have a collector waiting.
        viewModel.dispatch(ConfirmEmailAction.Init(authorizationCode))
    }

    @Composable
    override fun ScreenHeader() {
        ConfirmEmailHeader({ viewModel.dispatch(it) })
    }

    @Composable
    override fun ScreenContent() {
        loadingState = rememberLoadingState()
        ConfirmEmailScreen(viewModel.uiState.collectAsState().value, { viewModel.dispatch(it) }, loadingState)
    }

    private fun observe() = lifecycleScope.launch {
        // The when covers Success, Failure and Pending, and each result either changes activity or
        // expands the sheet.
        viewModel.screen.collect { result ->
            when (result) {
                is ConfirmEmailResult.Success -> onBack()
                is ConfirmEmailResult.Failure -> {
                    launchActivity(SuccessChangeEmailActivity())
                    finish()
                }
                is ConfirmEmailResult.Pending -> emailConfirmationBottomSheetState.expand()
            }
        }
    }

    /**
     * Shared by the system back press, the sheet's second callback and a Success result, and it
     * always replaces this screen with the edit-email activity.
     */
    private fun onBack() {
        launchActivity(EditEmailActivity())
        finish()
    }

    companion object{
        /**
         * The code is read from the bundle stored under the "args" extra, not from the intent's
         * top-level extras.
         */
        const val ARG_AUTHORIZATION_CODE = "ARG_AUTHORIZATION_CODE"
    }
}
