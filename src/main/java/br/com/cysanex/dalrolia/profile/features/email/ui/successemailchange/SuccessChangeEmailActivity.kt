/*
 * Shows the success screen after an email change, passing every UI event from the header and
 * content to the view model through dispatch and finishing the activity when the view model's
 * screen flow emits ResultSuccess. onCreate starts that collection before it dispatches
 * ActionDismiss. Both back presses and the success result end up in onBack.
 */
package br.com.cysanex.dalrolia.profile.features.email.ui.successemailchange

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope

import br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange.SuccessChangeEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange.SuccessChangeEmailResult
import br.com.cysanex.dalrolia.profile.features.email.viewmodel.SuccessChangeEmailViewModel

import dalrolia.ChangeEmailHeader
import dalrolia.ChangeEmailScreen
import dalrolia.R
import dalrolia.setOnBackPressedListener

import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuccessChangeEmailActivity : Hilt_SuccessChangeEmailActivity() {

    private val viewModel by viewModels<SuccessChangeEmailViewModel>()
    /**
     * Assigned only when Toasts is composed, so any read before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toastState: ToastState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        setOnBackPressedListener { onBack() }
        // lifecycleScope runs on Dispatchers.Main.immediate, so the collector is already
        // subscribed when the next line dispatches.
        observe()
        viewModel.dispatch(SuccessChangeEmailAction.ActionDismiss)
    }

    @Composable
    override fun ScreenHeader() {
        ChangeEmailHeader(onUiEvent = { viewModel.dispatch(it) })
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes this content on every uiState emission, and value gives the
        // current snapshot.
        val state = viewModel.uiState.collectAsState().value
        ChangeEmailScreen(
            uiState = state,
            onUiEvent = { viewModel.dispatch(it) }
        )
    }

    @Composable
    override fun Toasts() {
        // The remembered instance survives recomposition, so reassigning the field keeps the same
        // state object.
        toastState = rememberToastState()
        AnnecyToastBar(
            state = toastState,
            message = getString(R.string.change_email_toast_message),
            notificationStatus = NotificationStatus.SUCCESS,
            onClose = { toastState.close() }
        )
        // Runs once when Toasts enters composition, not on each recomposition.
        LaunchedEffect(Unit) {
            toastState.open()
        }
    }

    // Closes the screen once the view model reports the success result.
    private fun observe(): Job = lifecycleScope.launch {
        // Any other result type is ignored and collection goes on until the lifecycle scope is
        // cancelled.
        viewModel.screen.collect { result ->
            if (result is SuccessChangeEmailResult.ResultSuccess) {
                onBack()
            }
        }
    }

    private fun onBack() {
        this.finish()
    }
}
