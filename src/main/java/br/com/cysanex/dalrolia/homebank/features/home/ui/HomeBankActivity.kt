/*
 * Hosts the home screen by composing its content, two success toasts and a rating bottom sheet,
 * and by turning lifecycle and user events into actions dispatched to the view model. On create it
 * works out a call-permission flag, starts observing errors and the screen flow, and then sends
 * its first actions. Every resume re-sends a fixed set of refresh actions and opens any toast
 * another screen has flagged. Screen events go to a collector that calls back into the internal
 * handle methods to navigate, start chat or launch the app evaluation. The toast and overlay
 * fields are lateinit and are only assigned during composition.
 */
package br.com.cysanex.dalrolia.homebank.features.home.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.features.evaluate.ui.EvaluateAppActivity
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.home.analytics.HomeBankAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankAction
import br.com.cysanex.dalrolia.homebank.features.home.viewmodel.HomeBankViewModel
import br.com.cysanex.dalrolia.homebank.features.servicemenu.ui.ServiceMenuActivity
import dalrolia.SessionManager
import dalrolia.HomeBankScreen
import javax.inject.Inject
import dalrolia.R
import dalrolia.ThumbRateBottomSheet
import dalrolia.hasPermissions
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeBankActivity : Hilt_HomeBankActivity() {
    private val viewModel by viewModels<HomeBankViewModel>()
    @Inject
    lateinit var chat: SessionManager
    internal lateinit var overlayState: OverlayState
    private lateinit var reviewAppSuccessToastState: ToastState
    private lateinit var changeShortcutsSuccessToastState: ToastState

    @Composable
    override fun ScreenContent() {
        HomeBankScreen(viewModel) { action -> viewModel.dispatch(action) }
    }

    @Composable
    override fun Toasts() {
        // rememberToastState keeps the same state across recompositions, so reassigning these
        // fields here gives onResume and the close lambdas the state that the toast bars on screen
        // use.
        reviewAppSuccessToastState = rememberToastState()
        changeShortcutsSuccessToastState = rememberToastState()
        AnnecyToastBar(
            state = reviewAppSuccessToastState,
            message = stringResource(id = R.string.evaluate_app_toast_message),
            notificationStatus = NotificationStatus.SUCCESS,
            onClose = { reviewAppSuccessToastState.close() }
        )

        AnnecyToastBar(
            state = changeShortcutsSuccessToastState,
            message = stringResource(id = R.string.save_shortcuts_success_toast_message),
            notificationStatus = NotificationStatus.SUCCESS,
            onClose = { changeShortcutsSuccessToastState.close() }
        )
    }

    @Composable
    override fun BottomSheets() {
        overlayState = rememberOverlayState()
        ThumbRateBottomSheet(
            overlayState = overlayState,
            onPositiveEvaluationClick = { viewModel.dispatch(HomeBankAction.PositiveRateAppClick("instrusivo")) },
            onNegativeEvaluationClick = { viewModel.dispatch(HomeBankAction.NegativeRateAppClick("instrusivo")) },
            onClose = {
                overlayState.hide()
                viewModel.dispatch(HomeBankAction.CloseThumbRateClick)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is true only when CALL_PHONE and READ_PHONE_STATE are both granted and overlay
        // drawing is allowed. For example, if both permissions are granted but overlays are off,
        // it is false. READ_PHONE_STATE is not checked at all when CALL_PHONE is missing.
        val callPermission =
            if (hasPermissions(android.Manifest.permission.CALL_PHONE))
                (hasPermissions(
                    android.Manifest.permission.READ_PHONE_STATE
                ) && Settings.canDrawOverlays(
                    this.applicationContext
                )) else false

        // Error and screen collection are started before any action below is dispatched.
        observeGenericExceptions(viewModel.genericExceptionsFlow)

        observeScreen()

        viewModel.dispatch(HomeBankAction.Initialize)

        viewModel.dispatch(HomeBankAction.HandleDma(callPermission))

        viewModel.dispatch(HomeBankAction.LoadRateApp)

    }

    override fun onResume() {
        super.onResume()
        checkForceUpdate()
        checkMaintenance()

        // These actions run on every resume, including the first one right after onCreate, so home
        // data reloads each time the user comes back.
        viewModel.dispatch(HomeBankAction.ScreenResumed)
        viewModel.dispatch(HomeBankAction.RefreshAccount)
        viewModel.dispatch(HomeBankAction.RefreshCards)
        viewModel.dispatch(HomeBankAction.RefreshShortcuts)
        viewModel.dispatch(HomeBankAction.RefreshHome)
        viewModel.dispatch(HomeBankAction.RefreshNotifications)
        viewModel.dispatchAnalyticsEvents(HomeBankAnalyticsEvents.HomeViewed)

        // One-shot toasts requested by other screens
        if (HomeToastFlags.showToastAppReviewSent) {
            HomeToastFlags.showToastAppReviewSent = false
            reviewAppSuccessToastState.open()
        }
        if (HomeToastFlags.showToastShortcutsChanged) {
            HomeToastFlags.showToastShortcutsChanged = false
            changeShortcutsSuccessToastState.open()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private fun observeScreen(): Job =
        lifecycleScope.launch {
            // The collector is given both this activity and the coroutine scope. Collection lasts
            // as long as lifecycleScope, which ends when the activity is destroyed.
            viewModel.screen.collect(HomeBankActivityObserveCollector(this@HomeBankActivity, this))
        }

    internal fun handleShowServiceMenu() {
        launchActivity(ServiceMenuActivity())
    }

    internal fun handleShowProfileMenu() {
        router.navigate(Routes.Profile)
    }

    /**
     * The chat session is started with this activity passed in.
     */
    internal fun handleShowChat() {
        chat.startSession(this)
    }

    /**
     * This is registered in a field initializer, so it is in place before the activity is created,
     * as registerForActivityResult requires. Its callback is built around this activity.
     */
    private val evaluateAppActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeBankActivityExternalSyntheticLambda0(this)
    )

    internal fun handleEvaluateAppResult(result: ActivityResult) {
        // Only a RESULT_OK result reloads home data and the rate-app state; any other result code
        // changes nothing.
        if (result.resultCode == RESULT_OK) {
            viewModel.dispatch(HomeBankAction.RefreshHome)
            viewModel.dispatch(HomeBankAction.LoadRateApp)
        }
    }

    internal fun handleGoEvaluateApp(flow: String) {
        // The flow string is nested in a Bundle under "flow", and that Bundle travels as the
        // "args" extra rather than as a top-level extra.
        val args = bundleOf("flow" to flow)
        val intent = Intent(this, EvaluateAppActivity::class.java)
        intent.putExtra("args", args)
        evaluateAppActivityResult.launch(intent)
    }
}
