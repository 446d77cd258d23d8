package br.com.cysanex.dalrolia.features

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.features.personalization.CoreGraph
import br.com.cysanex.dalrolia.features.update.analytics.ForceUpdateAnalyticsEvent
import br.com.cysanex.dalrolia.features.update.mvi.SuggestUpdateAction
import br.com.cysanex.dalrolia.features.update.mvi.SuggestUpdateResult
import br.com.cysanex.dalrolia.features.update.viewmodel.ForceUpdateViewModel
import br.com.cysanex.dalrolia.features.update.viewmodel.SuggestUpdateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notices the splash routes to before login (RouterHandlerTest opens each; their activities stop at the hidden
 * loader under LaunchApplication, so they are driven through their ViewModels with the app's AnalyticsHandler; events
 * are read from its HUD queue): force / suggest update (the suggest screen's next step). The unsafe-device and maintenance notices
 * take the force-update screen's analytics path with other strings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class BlockingNoticesViewModelTest {
    private val graph = CoreGraph()

    @Test
    fun forceUpdateTracksTheScreenThenTheUpdateClick() {
        val viewModel = ForceUpdateViewModel(graph.analytics)
        viewModel.dispatchAnalyticsEvent(ForceUpdateAnalyticsEvent.ForceUpdateEventSecondary)
        viewModel.dispatchAnalyticsEvent(ForceUpdateAnalyticsEvent.ForceUpdateEventPrimary)
        assertEquals(listOf("screen_view" to mapOf("screen_name" to "/csf/update-force"),
            "interaction" to mapOf("event_category" to "/csf/update-force", "event_action" to "atualizar_aplicativo",
                "event_label" to "clicou_btn")), graph.events())
    }

    /** "Continue without updating": location priming first, then the DMA opt-in, then pre-login or first access. */
    @Test
    fun suggestUpdateContinuesToLocationThenDmaThenTheLoginEntry() {
        graph.remote("ft_core_dma" to true)
        val viewModel = SuggestUpdateViewModel(graph.analytics, graph.prefs, graph.remoteConfig)
        val results = graph.record(viewModel.screen)
        val next = { viewModel.dispatch(SuggestUpdateAction.SuggestUpdateDefaultAction); graph.until("result") { results.isNotEmpty() }; results.removeAt(0) }
        assertEquals(SuggestUpdateResult.LocationPermissionScreen, next())
        viewModel.dispatch(SuggestUpdateAction.UpdateLocationPermission(true))
        assertEquals(SuggestUpdateResult.DmaScreen, next())
        graph.prefs.putBoolean("NOT_ASK_DMA", true)
        assertEquals(SuggestUpdateResult.NavigateToFirstAccess, next())
        graph.prefs.putBoolean("REMEMBER_USER_CPF_KEY", true)
        assertEquals(SuggestUpdateResult.NavigateToPreLogin, next())
        viewModel.dispatch(SuggestUpdateAction.ForceClearCacheRemoteConfig)
        assertTrue(graph.prefs.getBoolean("REMOTE_CONFIG_CLEAR_CACHE", false))
    }
}
