/*
 * Shows a full-screen notice that the app must be updated, with text from string resources, inside
 * the app theme and with the status bar tinted to the brand color. Its one button refreshes remote
 * config, stores a true flag under REMOTE_CONFIG_CLEAR_CACHE, logs an analytics event, asks the
 * router to open the market and closes the activity. A separate analytics event is logged through
 * the same view model on every resume.
 */
package br.com.cysanex.dalrolia.features.update.ui

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.features.update.analytics.ForceUpdateAnalyticsEvent
import br.com.cysanex.dalrolia.features.update.viewmodel.ForceUpdateViewModel
import dalrolia.R
import dalrolia.AppTheme
import dalrolia.BaseInfoScreen
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForceUpdateActivity : Hilt_ForceUpdateActivity() {

  /**
   * Scoped to this activity by viewModels(), so it survives configuration changes.
   */
  private val forceUpdateViewModel: ForceUpdateViewModel by viewModels()

  @Composable
  override fun ScreenContent() {
    val systemUiController = rememberSystemUiController()

    AppTheme {
      systemUiController.setStatusBarColor(
        color = getAnnecyColors().brandPrimaryPure,
      )

      // In the button handler, finish() comes last, so the activity closes only after the config
      // refresh, the flag, the analytics event and the market request.
      BaseInfoScreen(
        `ComposableSingletons$ForceUpdateActivityKt`.lambda_1,
        title = getString(R.string.force_update_title),
        topBody = getString(R.string.force_update_top_body),
        topBodyBold1 = getString(R.string.force_update_top_body_bold),
        bottomBody = getString(R.string.force_update_bottom_body),
        bottomBodyBold = getString(R.string.force_update_bottom_body_bold),
        primaryButton = getString(R.string.force_update_button),
        onClickPrimaryButton = {
          customRemoteConfig.forceRefreshRemoteConfig()
          customSharedPreferences.putBoolean("REMOTE_CONFIG_CLEAR_CACHE", true)
          forceUpdateViewModel.dispatchAnalyticsEvent(ForceUpdateAnalyticsEvent.ForceUpdateEventPrimary)
          router.openMarket()
          finish()
        },
      )
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on each resume, including a return from another app, so this event can be logged
    // several times per activity instance.
    forceUpdateViewModel.dispatchAnalyticsEvent(ForceUpdateAnalyticsEvent.ForceUpdateEventSecondary)
  }
}
