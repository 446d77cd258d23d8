/*
 * Hosts the account data screen: Compose content renders the view model's uiState and sends user
 * actions, including the header back click, to the view model through dispatch. One-off results
 * from viewModel.screen are collected in lifecycleScope from onCreate onward, turning a back
 * result into a back press and a copy result into a success toast. toastState is shared between
 * Toasts, which assigns it, and the collector, which opens it, so a copy result must arrive after
 * Toasts has been composed.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.ui

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.lifecycleScope

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi.AccountDataAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi.AccountDataResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.viewmodel.AccountDataViewModel

import dalrolia.AccountDataScreen
import dalrolia.R

import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountDataActivity : Hilt_AccountDataActivity() {

    private val viewModel: AccountDataViewModel by viewModels()
    /**
     * Set only when Toasts is composed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toastState: ToastState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collection lives in lifecycleScope, so it runs until the activity is destroyed.
        observe()
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState makes this composable recompose with every new uiState emission.
        val viewStateValue = viewModel.uiState.collectAsState().value
        AccountDataScreen(viewStateValue) { action -> viewModel.dispatch(action) }
    }

    @Composable
    override fun Toasts() {
        // rememberToastState returns the same instance across recompositions, so reassigning the
        // field keeps the collector pointing at the live toast.
        toastState = rememberToastState()
        AnnecyToastBar(
            state = toastState,
            notificationStatus = NotificationStatus.SUCCESS,
            message = stringResource(R.string.account_data_toast_message),
            // Announce the toast to accessibility services right away
            modifier = Modifier.semantics { liveRegion = LiveRegionMode.Assertive }
        ) {
            // Dismissing the toast closes it through the same state the collector opens.
            toastState.close()
        }
    }

    @Composable
    override fun ScreenHeader() {
        AnnecyHeaderFlow(
            title = stringResource(R.string.account_data_header),
            modifier = Modifier.fillMaxWidth(),
            leftIconIsVisible = true,
            leftClick = {
                viewModel.dispatch(AccountDataAction.BackClick)
            }
        )
    }

    private fun observe(): Job = lifecycleScope.launch {
        viewModel.screen.collect { result ->
            when (result) {
                is AccountDataResult.OnBack -> onBackPressedDispatcher.onBackPressed()
                is AccountDataResult.OnCopyAccountData -> toastState.open()
                else -> Unit
            }
        }
    }
}
