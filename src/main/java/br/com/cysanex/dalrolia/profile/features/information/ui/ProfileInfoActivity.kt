/*
 * Hosts the profile information screen: it renders a header and content from the view model's UI
 * state, sends user actions back to the view model, and turns each result on the view model's
 * screen flow into a navigation step. System back and the header's back button both close the
 * activity.
 */
package br.com.cysanex.dalrolia.profile.features.information.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.information.analytics.ProfileInfoAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.information.mvi.ProfileInfoResult
import br.com.cysanex.dalrolia.profile.features.information.viewmodel.ProfileInfoViewModel
import br.com.cysanex.dalrolia.profile.features.terms.ui.AppTermsActivity
import dalrolia.ProfileInfoHeader
import dalrolia.ProfileInfoScreen
import dalrolia.StringResources
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileInfoActivity : Hilt_ProfileInfoActivity() {

    private val viewModel: ProfileInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnBackPressedListener {
            onBack()
        }
        // Started once per creation; the collector runs in lifecycleScope, so it stops when the
        // activity is destroyed.
        observe()
    }

    private fun onBack() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so Viewed is sent again when the user comes back from any screen
        // opened here.
        viewModel.dispatchAnalyticsEvents(ProfileInfoAnalyticsEvent.Viewed)
    }

    @Composable
    override fun ScreenHeader() {
        ProfileInfoHeader(
            onBackButtonClick = {
                onBack()
            }
        )
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the screen whenever uiState emits a new value.
        ProfileInfoScreen(uiState = viewModel.uiState.collectAsState().value, onUiAction = { action -> viewModel.dispatch(action) })
    }

    private fun observe() = lifecycleScope.launch {
        // Each result kind maps to one destination: Success opens the market, Failure the privacy
        // policy web view, Empty the terms screen, Loading the talk-to-us route.
        viewModel.screen.collect { result ->
            when (result) {
                is ProfileInfoResult.Success -> goToAppStore()
                is ProfileInfoResult.Failure -> goToPrivacyPolicy()
                is ProfileInfoResult.Empty -> goToAppTerms()
                is ProfileInfoResult.Loading -> goToTalkToUs()
            }
        }
    }

    private fun goToAppStore() {
        router.openMarket()
    }

    private fun goToTalkToUs() {
        router.navigate(route = Routes.TalkToUs)
    }

    private fun goToPrivacyPolicy() {
        // Reads the state current at navigation time; if privacyPolicyUrl is null, nothing opens.
        val uiState = viewModel.uiState.value

        uiState.privacyPolicyUrl?.let { url ->
            router.navigateToWebView(
                title = getString(StringResources.ProfileStrings.information_home_privacy_policy_title),
                url = url,
                screenName = PRIVACY_DEEPLINK_MAPPED,
            )
        }
    }

    private fun goToAppTerms() {
        launchActivity(AppTermsActivity())
    }
}

/**
 * Passed as the screenName of the privacy policy web view.
 */
private const val PRIVACY_DEEPLINK_MAPPED = "perfil/informacoes/política-privacidade"
