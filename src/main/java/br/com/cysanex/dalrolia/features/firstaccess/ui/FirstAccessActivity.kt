/*
 * Hosts the first-access landing screen, closing the session on creation and reading an optional
 * "args" bundle for its flags. FirstAccessScreen's three buttons each log an analytics event and
 * then open login, products or talk-to-us. On each resume it calls checkMaintenance,
 * checkForceUpdate and checkSuggestUpdate, makes sure one collector of the view model's screen
 * flow is running, logs a screen view and dispatches Init. A ShowExpiredSession result expands the
 * bottom sheet whose state BottomSheets assigns, so that composition must run before such a result
 * arrives.
 */
package br.com.cysanex.dalrolia.features.firstaccess.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.authentication.features.login.ui.LoginActivity
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.features.firstaccess.analytics.FirstAccessAnalyticsEvent
import br.com.cysanex.dalrolia.features.firstaccess.mvi.FirstAccessAction
import br.com.cysanex.dalrolia.features.firstaccess.mvi.FirstAccessResult
import br.com.cysanex.dalrolia.features.firstaccess.viewmodel.FirstAccessViewModel
import br.com.cysanex.dalrolia.features.products.ui.ProductsActivity
import dalrolia.ExpiredSessionBottomSheet
import dalrolia.FirstAccessScreen
import javax.inject.Inject
import dalrolia.SessionManager
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FirstAccessActivity : Hilt_FirstAccessActivity() {

    private val firstAccessViewModel by viewModels<FirstAccessViewModel>()

    @Inject
    lateinit var chat: SessionManager

    /**
     * Set once in onCreate from the "ANIMATION" key of the "args" bundle, and stays false when the
     * bundle is absent.
     */
    private var showAnimation: Boolean = false

    /**
     * Kept so observe can skip launching a second collector, since onResume runs on every return
     * to the screen.
     */
    private var observeJob: Job? = null

    /**
     * Assigned only while BottomSheets composes, so expanding it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var expiredSessionBottomSheetState: AnnecySheetState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, including recreation after a configuration change.
        chat.closeSession()
        intent.getBundleExtra("args")?.let {
            showAnimation = it.getBoolean("ANIMATION")
        }
    }


    @Composable
    override fun ScreenContent() {
        FirstAccessScreen(
            showAnimation = showAnimation,
            onClickPhoneButton = {
                firstAccessViewModel.dispatchAnalyticsEvent(FirstAccessAnalyticsEvent.TalkToUsClick)
                goToTalkToUs()
            },
            onClickPrimaryButton = {
                firstAccessViewModel.dispatchAnalyticsEvent(FirstAccessAnalyticsEvent.EnterAppClick)
                goToLogin()
            },
            onClickSecondaryButton = {
                firstAccessViewModel.dispatchAnalyticsEvent(FirstAccessAnalyticsEvent.KnowProductsClick)
                goToProducts()
            },
        )
    }

    @Composable
    override fun BottomSheets() {
        // The field is overwritten on each composition of this function, so
        // showExpiredSessionDialog acts on the latest state object.
        expiredSessionBottomSheetState = rememberSheetState()
        ExpiredSessionBottomSheet(expiredSessionBottomSheetState)
    }

    override fun onResume() {
        super.onResume()

        checkMaintenance()
        checkForceUpdate()
        checkSuggestUpdate()
        observe()
        firstAccessViewModel.dispatchAnalyticsEvent(FirstAccessAnalyticsEvent.ScreenView)

        // Init is sent on every resume, not only the first, and isSessionExpired reads as false
        // when the key is missing.
        intent.getBundleExtra("args")?.let { args ->
            firstAccessViewModel.dispatch(FirstAccessAction.Init(args.getBoolean("isSessionExpired")))
        }

    }

    private fun observe() {
        // A single collector is launched in lifecycleScope and lives until the activity is
        // destroyed.
        if (observeJob?.isActive == true) return
        // The collector is not limited to the started state, so results emitted while the activity
        // is in the background still reach showExpiredSessionDialog.
        observeJob = lifecycleScope.launch {
            firstAccessViewModel.screen.collect { result ->
                if (result is FirstAccessResult.ShowExpiredSession) {
                    showExpiredSessionDialog()
                }
            }
        }
    }

    private fun goToLogin() {
        launchActivity(LoginActivity())
    }

    private fun goToProducts() {
        launchActivity(ProductsActivity())
    }

    private fun goToTalkToUs() {
        router.navigate(Routes.TalkToUs)
    }

    private fun showExpiredSessionDialog() {
        expiredSessionBottomSheetState.expand()
    }



}
