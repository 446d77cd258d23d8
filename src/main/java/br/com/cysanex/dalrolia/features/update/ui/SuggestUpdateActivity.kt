/*
 * Shows a screen that suggests updating the app and then routes the user onward. On creation it
 * sends the location and phone permission states to the view model, then collects the view model's
 * screen results to pick the next destination: first access, pre-login, a dial screen or a
 * location permission screen. The primary button clears the cached remote config, logs an event,
 * opens the store and closes this screen. The secondary button only dispatches an action, and its
 * outcome arrives through the same collector.
 */
package br.com.cysanex.dalrolia.features.update.ui

import android.Manifest
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.features.dma.ui.DialMyAppActivity
import br.com.cysanex.dalrolia.features.permission.ui.LocationPermissionActivity
import br.com.cysanex.dalrolia.features.update.analytics.SuggestUpdateAnalyticsEvent
import br.com.cysanex.dalrolia.features.update.mvi.SuggestUpdateAction
import br.com.cysanex.dalrolia.features.update.mvi.SuggestUpdateResult
import br.com.cysanex.dalrolia.features.update.viewmodel.SuggestUpdateViewModel
import dalrolia.R
import dalrolia.AppTheme
import dalrolia.BaseInfoScreen
import dalrolia.hasGrantedLocationPermission
import dalrolia.hasPermissions
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuggestUpdateActivity : Hilt_SuggestUpdateActivity() {

    /**
     * Held by the activity's view model store, so it outlives configuration changes, while the
     * dispatches in onCreate run again on every recreation.
     */
    private val suggestUpdateViewModel: SuggestUpdateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both permission flags are sent before collection starts, so any screen result emitted
        // afterwards is produced with the current grants.
        suggestUpdateViewModel.dispatch(
            SuggestUpdateAction.UpdateLocationPermission(hasGrantedLocationPermission()),
        )
        registerContextListener()
        observe()
    }

    @Composable
    override fun ScreenContent() {
        val systemUiController = rememberSystemUiController()

        AppTheme {
            // Runs inside composition, so the status bar color is set again on every recomposition
            // of this block.
            systemUiController.setStatusBarColor(getAnnecyColors().brandPrimaryPure)
            // The primary handler calls finish itself, while the secondary one leaves navigation
            // to the results handled in observe.
            BaseInfoScreen(
                `ComposableSingletons$SuggestUpdateActivityKt`.lambda_1,
                title = getString(R.string.suggest_update_title),
                topBody = getString(R.string.suggest_update_top_body),
                topBodyBold1 = getString(R.string.suggest_update_top_body_bold),
                bottomBody = getString(R.string.suggest_update_bottom_body),
                bottomBodyBold = getString(R.string.suggest_update_bottom_body_bold),
                primaryButton = getString(R.string.suggest_update_button),
                secondaryButton = getString(R.string.continue_to_app_button),
                onClickPrimaryButton = {
                    suggestUpdateViewModel.dispatch(
                        SuggestUpdateAction.ForceClearCacheRemoteConfig,
                    )
                    suggestUpdateViewModel.dispatchAnalyticsEvent(
                        SuggestUpdateAnalyticsEvent.SuggestUpdateEventPrimary,
                    )
                    router.openMarket()
                    finish()
                },
                onClickSecondaryButton = {
                    suggestUpdateViewModel.dispatch(
                        SuggestUpdateAction.SuggestUpdateDefaultAction,
                    )
                    suggestUpdateViewModel.dispatchAnalyticsEvent(
                        SuggestUpdateAnalyticsEvent.SuggestUpdateEventTertiary,
                    )
                },
            )
        }
    }

    /**
     * Fires on every return to the foreground, including after coming back from the store, so one
     * screen instance can log this event several times.
     */
    override fun onResume() {
        super.onResume()
        suggestUpdateViewModel.dispatchAnalyticsEvent(
            SuggestUpdateAnalyticsEvent.SuggestUpdateEventSecondary,
        )
    }

    /**
     * The collection runs in lifecycleScope, which lasts until the activity is destroyed, so
     * results keep being handled while the activity is paused or stopped.
     */
    private fun observe() =
        lifecycleScope.launch {
            suggestUpdateViewModel.screen.collect {
                // Only the dial and location permission branches pass finishCurrentActivity =
                // true, so those two destinations close this screen when they open.
                when (it) {
                    is SuggestUpdateResult.NavigateToFirstAccess ->
                        router.navigate(Routes.FirstAccess, true)

                    is SuggestUpdateResult.NavigateToPreLogin ->
                        router.navigate(Routes.PreLogin, true)

                    is SuggestUpdateResult.DmaScreen ->
                        launchActivity(DialMyAppActivity(), finishCurrentActivity = true)

                    is SuggestUpdateResult.LocationPermissionScreen ->
                        launchActivity(
                            LocationPermissionActivity(),
                            finishCurrentActivity = true,
                        )
                }
            }
        }

    /**
     * Dispatches the phone flag without registering any listener. The flag is true only when both
     * permissions are granted: with CALL_PHONE granted and READ_PHONE_STATE denied it is false.
     */
    private fun registerContextListener() =
        suggestUpdateViewModel.dispatch(
            SuggestUpdateAction.UpdateDmaPermission(
                hasPermissions(*arrayOf(Manifest.permission.CALL_PHONE)) &&
                    hasPermissions(Manifest.permission.READ_PHONE_STATE),

            ),
        )
}
