/*
 * Shows the confirmation screen after a cellphone number change, with a success toast, and closes
 * itself once the view model reports a result. onCreate sets up the back handler and starts
 * collecting the view model's screen flow, then dispatches Dismiss. The header and content
 * composables draw from uiState and send every user action to viewModel.dispatch. A back press, an
 * Ok result and a Failed result all end up in onBack, which finishes the activity.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.ui.successchangecellphone

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope

import br.com.cysanex.dalrolia.profile.features.cellphone.analytics.successchangecellphone.SuccessCellPhoneChangeAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone.SuccessChangeCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone.SuccessChangeCellPhoneResult
import br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.SuccessChangeCellPhoneViewModel

import dalrolia.ChangeCellphoneHeader
import dalrolia.ChangeCellphoneScreen
import dalrolia.R
import dalrolia.setOnBackPressedListener

import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuccessChangeCellphoneActivity : Hilt_SuccessChangeCellphoneActivity() {

    /**
     * Assigned only inside Toasts, so reading it before Toasts has been composed throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toastState: ToastState
    private val viewModel: SuccessChangeCellPhoneViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        setOnBackPressedListener {
            onBack()
        }

        // Collection starts before Dismiss is dispatched, so an Ok or Failed result that Dismiss
        // leads to can reach the collector.
        observe()
        viewModel.dispatch(SuccessChangeCellPhoneAction.Dismiss)
    }

    @Composable
    override fun Toasts() {
        // rememberToastState returns the same state on each recomposition, so reassigning the
        // field keeps one instance.
        toastState = rememberToastState()

        AnnecyToastBar(
            state = toastState,
            message = getString(R.string.change_cellphone_number_toast_message),
            notificationStatus = NotificationStatus.SUCCESS,
            onClose = {
                toastState.close()
            }
        )
        // Runs once when Toasts enters composition, together with the analytics event below.
        LaunchedEffect(Unit) {
            toastState.open()
            viewModel.dispatchAnalyticsEvents(SuccessCellPhoneChangeAnalyticsEvent.Default)
        }
    }

    @Composable
    override fun ScreenHeader() {
        ChangeCellphoneHeader {
            viewModel.dispatch(it)
        }
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the content each time uiState emits a new value.
        ChangeCellphoneScreen(viewModel.uiState.collectAsState().value) {
            viewModel.dispatch(it)
        }
    }

    private fun observe() = lifecycleScope.launch {
        viewModel.screen.collect {
            // Results other than Ok and Failed are ignored, so the activity stays open for them.
            when (it) {
                is SuccessChangeCellPhoneResult.Ok,
                is SuccessChangeCellPhoneResult.Failed -> {
                    onBack()
                }

                else -> {}
            }
        }
    }

    private fun onBack() {
        finish()
    }
}
