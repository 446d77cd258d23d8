package br.com.cysanex.dalrolia.commons.activity.errors

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.activity.errors.generic.GenericErrorAnalyticsEvent
import br.com.cysanex.dalrolia.commons.activity.errors.generic.GenericErrorViewModel
import br.com.cysanex.dalrolia.commons.activity.errors.imperva.ImpervaErrorAnalyticsEvent
import br.com.cysanex.dalrolia.commons.activity.errors.imperva.ImpervaErrorViewModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.NetworkErrorAnalyticsEvent
import br.com.cysanex.dalrolia.commons.activity.errors.network.NetworkErrorViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.features.personalization.CoreGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Full-screen error pages (the Generic/Network/ImpervaError activities stop at the hidden loader, so through
 * their ViewModels): each page reports itself and its button; without a screen model the button returns to
 * pre-login for a remembered user, else to first access.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ErrorPagesViewModelTest {
    private val graph = CoreGraph()

    @Test
    fun eachErrorPageReportsItselfAndItsButtonGoesBackToTheLoginEntry() {
        val generic = GenericErrorViewModel(graph.analytics)
        val network = NetworkErrorViewModel(graph.analytics)
        generic.dispatchAnalyticsEvent(GenericErrorAnalyticsEvent.TrackScreenName("invalid_grant", "blocked"))
        generic.dispatchAnalyticsEvent(GenericErrorAnalyticsEvent.TrackHomeButtonClick)
        network.dispatchAnalyticsEvent(NetworkErrorAnalyticsEvent.ScreenLoaded)
        ImpervaErrorViewModel(graph.analytics).dispatchAnalyticsEvent(ImpervaErrorAnalyticsEvent.TrackScreenName("403", "blocked"))

        val page = "/csf/login/erro_nd_excesso_tentativa"
        val events = graph.events()
        assertEquals(listOf("screen_view", "interaction", "screen_view", "screen_view"), events.map { it.first })
        assertEquals(page, events[0].second["screen_name"])
        assertEquals(mapOf("event_category" to page, "event_action" to "clicou_btn", "event_label" to "ir_para_tela_inicial"), events[1].second)
        assertEquals(mapOf("screen_name" to page, "erro" to "erro de conexão", "descricaoErro" to "erro de conexão"), events[2].second)
        assertEquals(mapOf("screen_name" to "/csf/erro_acesso_nao_permitido", "erro" to "imperva", "descricaoErro" to "imperva"), events[3].second)

        assertEquals(listOf(Routes.PreLogin, Routes.FirstAccess, Routes.PreLogin, Routes.FirstAccess),
            listOf(generic.getDefaultRouter(true), generic.getDefaultRouter(false), network.getDefaultRouter(true), network.getDefaultRouter(false)))
    }

    @Test
    fun genericErrorPageReportsTheErrorItWasOpenedWith() {
        GenericErrorViewModel(graph.analytics).dispatchAnalyticsEvent(GenericErrorAnalyticsEvent.TrackScreenName("invalid_grant", "blocked"))
        assertEquals(mapOf("screen_name" to "/csf/login/erro_nd_excesso_tentativa", "erro" to "invalid_grant", "descricaoErro" to "blocked"),
            graph.events().single().second)
    }
}
