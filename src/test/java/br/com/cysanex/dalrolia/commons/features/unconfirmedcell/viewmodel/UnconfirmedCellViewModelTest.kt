package br.com.cysanex.dalrolia.commons.features.unconfirmedcell.viewmodel

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.analytics.UnconfirmedCellAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi.UnconfirmedCellAction
import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi.UnconfirmedCellResult
import br.com.cysanex.dalrolia.features.personalization.CoreGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Unconfirmed-cellphone notice (UnconfirmedCellActivity stops at the hidden loader, so through its
 * ViewModel): "call capitals" -> Success (dials the capitals number), "call other regions" -> Failure (the other
 * number), "ok, got it" -> Cancelled (Routes.Login); the screen reports the SMS error the token screen passed in args.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class UnconfirmedCellViewModelTest {
    private val graph = CoreGraph()

    @Test
    fun eachChoiceGivesItsResultAndTheScreenReportsThePassedError() {
        val viewModel = UnconfirmedCellViewModel(graph.analytics)
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(UnconfirmedCellAction.Retry)
        viewModel.dispatch(UnconfirmedCellAction.Dismiss)
        viewModel.dispatch(UnconfirmedCellAction.Confirm)
        graph.until("three results") { results.size == 3 }
        assertEquals(listOf(UnconfirmedCellResult.Success, UnconfirmedCellResult.Failure, UnconfirmedCellResult.Cancelled), results)

        viewModel.dispatchAnalyticsEvent(UnconfirmedCellAnalyticsEvent.TrackScreenName(bundleOf("erro" to "sms_limit", "descricaoErro" to "too many tokens")))
        viewModel.dispatchAnalyticsEvent(UnconfirmedCellAnalyticsEvent.TrackScreenName(null))
        viewModel.dispatchAnalyticsEvent(UnconfirmedCellAnalyticsEvent.BasicEvent)
        val page = "/csf/criar-senha/token/erro-excesso-de-tentativas"
        assertEquals(listOf("screen_view" to mapOf("screen_name" to page, "erro" to "sms_limit", "descricaoErro" to "too many tokens"),
            "screen_view" to mapOf("screen_name" to page, "erro" to "", "descricaoErro" to ""),
            "interaction" to mapOf("event_category" to page, "event_action" to "clicou_link", "event_label" to "outras_regioes")), graph.events())
    }
}
