/*
 * Hosts the unconfirmed-cell screen. Compose UI actions go to the view model through dispatch, and
 * the activity collects the view model's screen results. For each result it logs an analytics
 * event, then either starts a call to one of two string-resource phone numbers or navigates to the
 * login route. Screen-name tracking is sent on every resume.
 */
package br.com.cysanex.dalrolia.commons.features.unconfirmedcell.ui

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope

import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.analytics.UnconfirmedCellAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi.UnconfirmedCellResult
import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.viewmodel.UnconfirmedCellViewModel
import br.com.cysanex.dalrolia.core.router.Routes

import dalrolia.ResourceIds6.AppStrings
import dalrolia.UnconfirmedCellScreen
import dalrolia.makeCall

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnconfirmedCellActivity : Hilt_UnconfirmedCellActivity() {

    private val unconfirmedCellViewModel: UnconfirmedCellViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // getBundleExtra returns null when the intent has no "args" extra, so TrackScreenName may
        // receive null.
        val params = intent.getBundleExtra("args")
        unconfirmedCellViewModel.dispatchAnalyticsEvent(UnconfirmedCellAnalyticsEvent.TrackScreenName(params))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts once per creation; a recreated activity launches a new collector in
        // its own lifecycleScope, which is cancelled when that instance is destroyed.
        observe()
    }

    @Composable
    override fun ScreenContent() {
        UnconfirmedCellScreen {
            unconfirmedCellViewModel.dispatch(it)
        }
    }

    // Reacts to the results emitted by the view model for the lifetime of the activity
    private fun observe() {
        lifecycleScope.launch {
            // This launch is not tied to the started state, so results are handled even while the
            // activity is in the background.
            unconfirmedCellViewModel.screen.collect {
                when (it) {
                    is UnconfirmedCellResult.Success -> {
                        // Each branch sends its analytics event before its side effect.
                        unconfirmedCellViewModel.dispatchAnalyticsEvent(UnconfirmedCellAnalyticsEvent.SimpleEvent)
                        makeCall(
                            getString(AppStrings.phone_number_capitals_to_call))
                    }
                    is UnconfirmedCellResult.Failure -> {
                        unconfirmedCellViewModel.dispatchAnalyticsEvent(UnconfirmedCellAnalyticsEvent.BasicEvent)
                        makeCall(
                            getString(AppStrings.phone_number_others_to_call))
                    }
                    is UnconfirmedCellResult.Cancelled -> {
                            unconfirmedCellViewModel.dispatchAnalyticsEvent(UnconfirmedCellAnalyticsEvent.DefaultEvent)
                            router.navigate(Routes.Login, true)
                    }
                }
            }
        }
    }
}
