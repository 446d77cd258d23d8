/*
 * Runs the first screen of the account exclusion flow, where the UI sends its events to
 * ExcludeAccountHomeViewModel as actions and the activity turns the view model's results into
 * navigation. In onCreate it routes back presses to the view model, starts collecting the screen
 * results, hands the generic exception flow to observeGenericExceptions, and passes the origin
 * flag from the launch intent to the view model. Header and content are drawn from the view
 * model's uiState, and both send events back through the same dispatch method.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.analytics.ExcludeAccountHomeAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeAction
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeResult
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.viewmodel.ExcludeAccountHomeViewModel
import br.com.cysanex.dalrolia.profile.features.appsettings.ui.AppSettingsActivity
import br.com.cysanex.dalrolia.profile.features.terms.ui.AppTermsActivity
import dalrolia.ExcludeAccountHomeHeader
import dalrolia.ExcludeAccountHomeScreen
import dalrolia.openUrl
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExcludeAccountHomeActivity : Hilt_ExcludeAccountHomeActivity() {

    private val viewModel: ExcludeAccountHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A back press sends a Cancel action to the view model, so the view model decides what
        // happens next.
        setOnBackPressedListener {
            viewModel.dispatch(ExcludeAccountHomeAction.Cancel)
        }
        observeLoadingState()
        observeGenericExceptions(sharedFlow = viewModel.genericExceptionsFlow)
        registerContextListener()
    }

    /**
     * The origin of the exclude account process
     * is registered here, e.g. whether it was
     * opened from the App Settings Screen
     */
    private fun registerContextListener() {
        // If the intent has no "args" bundle, no UpdateOrigin action is sent. If the bundle lacks
        // the key, getBoolean returns false.
        intent.getBundleExtra("args")?.also {
            val fromAppSettings: Boolean = it.getBoolean(FROM_APP_SETTINGS)
            viewModel.dispatch(ExcludeAccountHomeAction.UpdateOrigin(isFromAppSettings = fromAppSettings))
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the activity returns to the foreground, so Opened is sent on
        // each resume, not once per launch.
        viewModel.dispatchAnalyticsEvents(ExcludeAccountHomeAnalyticsEvent.Opened)
    }

    @Composable
    override fun ScreenHeader() {
        ExcludeAccountHomeHeader(onUiEvent = viewModel::dispatch)
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the screen on every new uiState value.
        val state by viewModel.uiState.collectAsState()
        ExcludeAccountHomeScreen(state, onUiEvent = viewModel::dispatch)
    }

    // Handles the navigation results emitted by the view model
    private fun observeLoadingState() = lifecycleScope.launch {
        // This collector is started once in onCreate and runs on lifecycleScope until the activity
        // is destroyed.
        viewModel.screen.collect {
            when (it) {
                is ExcludeAccountHomeResult.OnOpenPrivacyPolicy -> openUrl(url = it.url)
                is ExcludeAccountHomeResult.OnGoAppSettings -> {
                    this@ExcludeAccountHomeActivity.launchActivity(AppSettingsActivity())
                    // finish removes this screen after starting the next one, so back does not
                    // return here.
                    finish()
                }

                is ExcludeAccountHomeResult.OnGoAppTerms -> {
                    this@ExcludeAccountHomeActivity.launchActivity(AppTermsActivity())
                    finish()
                }

                is ExcludeAccountHomeResult.OnGoValidateAppPassword -> {
                    // The next screen gets the origin flag under the same FROM_APP_SETTINGS key,
                    // with the value the view model sends in the result.
                    val args = bundleOf(FROM_APP_SETTINGS to it.isFromAppSettings)

                    this@ExcludeAccountHomeActivity.launchActivity(
                        ExcludeAccountValidateAppPasswordActivity(),
                        bundle = args
                    )

                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * The same key is used to read the origin from the incoming bundle and to write it into
         * the outgoing one.
         */
        private const val FROM_APP_SETTINGS = "FROM_APP_SETTINGS"
    }

}
