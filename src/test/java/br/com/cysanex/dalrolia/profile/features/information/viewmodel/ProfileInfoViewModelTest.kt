package br.com.cysanex.dalrolia.profile.features.information.viewmodel

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.features.personalization.CoreGraph
import br.com.cysanex.dalrolia.profile.features.information.analytics.ProfileInfoAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.information.mvi.ProfileInfoAction
import br.com.cysanex.dalrolia.profile.features.information.mvi.ProfileInfoResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Profile info (ProfileInfoActivity stops at the hidden loader, so through its ViewModel): the screen shows the
 * app version and the privacy-policy link Remote Config names, reports its view and answers each action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ProfileInfoViewModelTest {
    private val graph = CoreGraph()

    @Test
    fun infoShowsVersionAndRemotePrivacyLinkAndAnswersEachAction() {
        graph.remote("rcs_core_privacy_policy_url" to "https://terms.example/privacidade")
        val viewModel = ProfileInfoViewModel(graph.analytics, graph.remoteConfig)
        assertEquals("5.5.1" to "https://terms.example/privacidade", viewModel.uiState.value.let { it.appVersion to it.privacyPolicyUrl })

        val results = graph.record(viewModel.screen)
        listOf(ProfileInfoAction.Start, ProfileInfoAction.Back, ProfileInfoAction.Retry, ProfileInfoAction.Logout).forEach(viewModel::dispatch)
        graph.until("four results") { results.size == 4 }
        assertEquals(listOf(ProfileInfoResult.Success, ProfileInfoResult.Failure, ProfileInfoResult.Empty, ProfileInfoResult.Loading), results)

        viewModel.dispatchAnalyticsEvents(ProfileInfoAnalyticsEvent.Viewed)
        assertEquals(listOf("screen_view" to mapOf("screen_name" to "/csf/perfil/informacoes")), graph.events())
    }
}
