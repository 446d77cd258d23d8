/*
 * Shows the screen that confirms an address change: a header, a content area and a success toast,
 * with user events from the header and content forwarded to the view model's dispatch. onCreate
 * calls setBlockRecordScreen, makes back presses finish the activity, starts collecting the view
 * model's screen results, routes generic and network errors to error screens whose button leads to
 * the Profile route, then dispatches Retry. A Success result finishes the activity. The toast is
 * opened once when it enters composition, and that also sends the Displayed analytics event.
 */
package br.com.cysanex.dalrolia.profile.features.address.successadresschange.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.analytics.SuccessAddressChangeAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeAction
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeResult
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.viewmodel.SuccessAddressChangeViewModel
import dalrolia.HeaderSuccessAddressChangeScreen
import dalrolia.StringResources
import dalrolia.SuccessAddressChangeScreen
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuccessAddressChangeActivity : Hilt_SuccessAddressChangeActivity() {

    /**
     * Assigned only inside Toasts, so reading it before Toasts has composed throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toastState: ToastState

    /**
     * The viewModels() delegate scopes the view model to this activity, so it survives
     * configuration changes and keeps its state.
     */
    private val viewModel: SuccessAddressChangeViewModel by viewModels()

    @Composable
    override fun ScreenHeader() {
        HeaderSuccessAddressChangeScreen {
            viewModel.dispatch(it)
        }
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState subscribes to uiState, and each new value recomposes the screen with the
        // latest state.
        val state = viewModel.uiState.collectAsState().value
        SuccessAddressChangeScreen(state) {
            viewModel.dispatch(it)
        }
    }

    @Composable
    override fun Toasts() {
        // rememberToastState returns the same instance on every recomposition, so reassigning the
        // field keeps the onClose callback and the LaunchedEffect pointing at one state.
        toastState = rememberToastState()
        AnnecyToastBar(
            modifier = Modifier
                .testTag(TOAST_TAG)
                .semantics {
                    // Assertive makes accessibility services announce the toast message
                    // immediately, interrupting current speech.
                    liveRegion = LiveRegionMode.Assertive
                },
            state = toastState,
            notificationStatus = NotificationStatus.SUCCESS,
            message = stringResource(StringResources.ProfileStrings.success_address_change_toast),
            onClose = {
                toastState.close()
            },
        )
        // Runs once when Toasts enters composition, not on each recomposition: opens the toast
        // and sends the Displayed event.
        LaunchedEffect(Unit) {
            toastState.open()
            viewModel.dispatchAnalyticsEvents(SuccessAddressChangeAnalyticsEvent.Displayed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        // Back presses go to onBack, which finishes the activity.
        setOnBackPressedListener {
            this.onBack()
        }
        // lifecycleScope runs on the immediate main dispatcher, so collection is already running
        // when Retry is dispatched below.
        observe()
        observeGenericExceptions(
            viewModel.genericExceptionsFlow,
            GenericErrorScreenModel(
                getString(StringResources.ProfileStrings.profile_user_generic_error_button_label),
                Routes.Profile,
            ),
            NetworkErrorScreenModel(
                getString(StringResources.ProfileStrings.profile_user_network_error_button_label),
                Routes.Profile,
            ))
        // Runs on every onCreate, including recreation after a configuration change, so the
        // request is sent again each time.
        viewModel.dispatch(SuccessAddressChangeAction.Retry)
    }

    // Closes the screen once the view model reports success.
    private fun observe() {
        lifecycleScope.launch {
            // The collector stays active until the activity is destroyed. Results other than
            // Success are ignored, and errors are handled by observeGenericExceptions.
            viewModel.screen.collect { result ->
                when (result) {
                    is SuccessAddressChangeResult.Success -> {
                        onBack()
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun onBack() {
        finish()
    }

    companion object {
        const val TOAST_TAG = "TOAST_TAG"
    }
}
