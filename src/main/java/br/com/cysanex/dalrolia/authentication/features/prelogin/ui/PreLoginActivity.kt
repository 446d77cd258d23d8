/*
 * Shows the pre-login screen and routes its results. onCreate dispatches Started, starts
 * collecting screen results, forwards the session-expired flag from the "args" bundle and closes
 * the injected session. ScreenContent renders PreLoginScreen from uiState and sends user actions
 * back through dispatch. Each collected result either opens an activity or route, or expands the
 * expired-session sheet whose state BottomSheets creates. onResume repeats the checks and the
 * analytics event every time the activity returns to the foreground.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.authentication.features.login.ui.LoginActivity
import br.com.cysanex.dalrolia.authentication.features.prelogin.analytics.PreLoginAnalyticsEvent
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginAction
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginResult
import br.com.cysanex.dalrolia.authentication.features.prelogin.viewmodel.PreLoginViewModel
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.AppTheme2
import dalrolia.ExpiredSessionBottomSheet
import dalrolia.SessionManager
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreLoginActivity: Hilt_PreLoginActivity() {

    /**
     * closeSession runs on every onCreate, whether or not session arguments were passed.
     */
    @Inject lateinit var chat: SessionManager

    private val preLoginViewModel by viewModels<PreLoginViewModel>()

    /**
     * Stays false unless the "args" bundle carries a true "ANIMATION" flag.
     */
    private var showAnimation = false

    /**
     * Assigned only while BottomSheets composes, so it must be set before an ExpiredSessionSheet
     * result arrives; reading a lateinit property before assignment throws.
     */
    private lateinit var expiredSessionBottomSheetState: AnnecySheetState

    override fun onResume() {
        super.onResume()

        checkMaintenance()
        checkForceUpdate()
        checkSuggestUpdate()

        // Runs on each resume, not just the first, so returning from login sends the event again.
        preLoginViewModel.dispatchAnalyticsEvent(PreLoginAnalyticsEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preLoginViewModel.dispatch(PreLoginAction.Started)
        // Collection runs in lifecycleScope and so ends when the activity is destroyed.
        observe()

        intent.getBundleExtra("args")?.let { args ->
            val isSessionExpired = args.getBoolean("isSessionExpired")
            preLoginViewModel.dispatch(PreLoginAction.IsSessionExpired(isSessionExpired))

            showAnimation = args.getBoolean("ANIMATION")
        }

        chat.closeSession()
    }

    @Composable
    override fun ScreenContent() {
        val systemUiController = rememberSystemUiController()

        AppTheme2 {
            systemUiController.setStatusBarColor(
                color = getAnnecyColors().brandPrimaryPure
            )

            val uiState by preLoginViewModel.uiState.collectAsState()

            PreLoginScreen(
                showAnimation = showAnimation,
                uiState = uiState,
                dispatchAction = { preLoginViewModel.dispatch(it) }
            )
        }
    }

    @Composable
    override fun BottomSheets() {
        expiredSessionBottomSheetState = rememberSheetState()
        ExpiredSessionBottomSheet(expiredSessionBottomSheetState)
    }

    private fun observe() {
        lifecycleScope.launch {
            preLoginViewModel.screen.collect { screen ->
                when(screen) {
                    PreLoginResult.LoginScreen -> navigateToLogin()
                    PreLoginResult.ExpiredSessionSheet -> showSessionExpiredDialog()
                    PreLoginResult.LoginClearTaskScreen -> navigateToLoginClearTask()
                    PreLoginResult.OnTalkToUsClick -> navigateToTalkToUs()
                }
            }
        }
    }

    private fun showSessionExpiredDialog() {
        expiredSessionBottomSheetState.expand()
    }

    private fun navigateToLogin() {
        launchActivity(LoginActivity())
    }

    private fun navigateToLoginClearTask() {
        // Unlike navigateToLogin, this passes finishCurrentActivity = true, so the pre-login
        // activity is closed after login opens.
        launchActivity(LoginActivity(), finishCurrentActivity = true)
    }

    private fun navigateToTalkToUs() {
        router.navigate(Routes.TalkToUs)
    }
}
