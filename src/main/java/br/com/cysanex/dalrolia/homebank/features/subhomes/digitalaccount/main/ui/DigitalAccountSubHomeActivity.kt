/*
 * Shows the digital account sub-home screen and passes everything the user does to the view model
 * as actions. onCreate reads two balance strings from the "args" bundle extra, sends them to the
 * view model, then starts collecting one-off screen results. The content and the header both read
 * the view model's uiState flow. Each time the screen resumes, it dispatches refresh actions and
 * logs a screen-view analytics event.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.analytics.DigitalAccountAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.mvi.DigitalAccountSubHomeAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.mvi.DigitalAccountSubHomeResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel.DigitalAccountSubHomeViewModel
import dalrolia.R
import dalrolia.DigitalAccountSubHomeView
import dalrolia.HeaderSubHomeBase
import dalrolia.makeCall
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DigitalAccountSubHomeActivity : Hilt_DigitalAccountSubHomeActivity() {

    private val viewModel: DigitalAccountSubHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the "args" bundle or the key is missing, the balance becomes an empty string, so the
        // view model never receives null.
        val blockedBalance = intent.getBundleExtra("args")
            ?.getString(BLOCKED_BALANCE_ARG)
            ?: ""

        val accountBalance = intent.getBundleExtra("args")
            ?.getString(ACCOUNT_BALANCE_ARG)
            ?: ""

        // This runs once per creation, before observe starts collecting screen results.
        viewModel.dispatch(
            DigitalAccountSubHomeAction.PopulateAccountBalance(
                accountBalance = accountBalance,
                blockedBalance = blockedBalance
            )
        )

        observe()
    }

    /**
     * This runs on every return to the foreground, so the three actions and the analytics event
     * repeat each time, in this order.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(DigitalAccountSubHomeAction.OnResume)
        viewModel.dispatch(DigitalAccountSubHomeAction.CheckDirtyState)
        viewModel.dispatch(DigitalAccountSubHomeAction.HandlePersonalization)
        viewModel.dispatchAnalyticsEvents(DigitalAccountAnalyticsEvents.ScreenViewed)
    }

    @Composable
    override fun ScreenContent() {
        // The view recomposes whenever uiState emits, and every action the view reports goes
        // straight to dispatch.
        val uiState by viewModel.uiState.collectAsState()
        DigitalAccountSubHomeView(uiState) {
            viewModel.dispatch(it)
        }
    }

    @Composable
    override fun ScreenHeader() {
        HeaderSubHomeBase(
            titleSubHome = stringResource(R.string.subhome_digital_account_header),
            isEyeOpen = viewModel.uiState.collectAsState().value.isObfuscatedValues,
            onEyeClick = { viewModel.dispatch(DigitalAccountSubHomeAction.UserSwitchClick) },
            onBackClick = { viewModel.dispatch(DigitalAccountSubHomeAction.HelpDialogClick) },
            onPreferencesClick = { viewModel.dispatch(DigitalAccountSubHomeAction.AccountDataClick) },
            isSubCard = false,
            testTag = "headerDigitalAccountSubHome",
            isPreferencesAvailable = true
        )
    }

    /**
     * Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed; result
     * types other than the two handled are ignored.
     */
    private fun observe(): Job =
        lifecycleScope.launch {
            viewModel.screen.collect { result ->
                when (result) {
                    is DigitalAccountSubHomeResult.Idle -> {
                        // An Idle result closes the screen through the back-press dispatcher.
                        onBackPressedDispatcher.onBackPressed()
                    }

                    is DigitalAccountSubHomeResult.OnShowDialer -> {
                        this@DigitalAccountSubHomeActivity.makeCall(result.phoneNumber)
                    }

                    else -> {}
                }
            }
        }

    companion object {
        /**
         * These are the keys onCreate reads inside the "args" bundle extra.
         */
        private const val BLOCKED_BALANCE_ARG = "BlockedBalance"
        private const val ACCOUNT_BALANCE_ARG = "AccountBalance"
    }
}
