package br.com.cysanex.dalrolia.commons.features.evaluate.viewmodel

import android.os.Looper
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.di.CommonsModule
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluateAppUseCase
import br.com.cysanex.dalrolia.commons.features.evaluate.mvi.EvaluateAppAction
import br.com.cysanex.dalrolia.commons.features.evaluate.mvi.EvaluateAppResult
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.features.personalization.CoreGraph
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Rate the app (EvaluateAppActivity stops at the hidden loader, so through its ViewModel): the written
 * suggestion goes to nativo-avaliacao as a negative rating with its flow, the prompt's counters restart, and the
 * screen finishes whether or not the backend takes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class EvaluateAppViewModelTest {
    private lateinit var graph: CoreGraph
    private lateinit var viewModel: EvaluateAppViewModel

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        graph = CoreGraph(AppChain().apply { openSession() })
        val commons = CommonsModule()
        val chain = graph.chain
        val repository = commons.provideEvaluateAppRepository(commons.provideEvaluateAppApi(chain.retrofit), chain.requestMaker, chain.auditInfo, chain.appConfig, chain.storage)
        viewModel = EvaluateAppViewModel(graph.analytics, EvaluateAppUseCase(repository, chain.prefs))
    }
    @After fun tearDown() = BackendServer.stop()

    private fun send(description: String): List<EvaluateAppResult> {
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(EvaluateAppAction.SetFlow("banner"))
        viewModel.dispatch(EvaluateAppAction.UpdateDescription(description))
        viewModel.dispatch(EvaluateAppAction.Proceed)
        // A failed call waits its retry delay on the main looper's clock before it reaches the screen.
        graph.until("finish") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); EvaluateAppResult.Finish in results }
        return results
    }

    @Test
    fun suggestionIsSentAsNegativeRatingAndRestartsThePromptCounters() {
        assertEquals(listOf(EvaluateAppResult.Submitted, EvaluateAppResult.Finish), send("Poderia ter modo escuro"))
        val sent = BackendServer.bank.evaluations.single()
        assertEquals(listOf("0", "Poderia ter modo escuro", "banner"), listOf("evaluation", "reason", "flow").map { sent.get(it).asString })
        assertEquals(-1, graph.prefs.getInt("EVALUATE:INTRUSIVE_DISPLAY_INTERVAL_COUNTER", 7))
        assertEquals("5.5.1", graph.prefs.getString("EVALUATE:VERSION", ""))
        assertEquals("enviar_sugestao", graph.events().last().second["event_label"])
    }

    @Test
    fun unsentSuggestionStillFinishesTheScreen() {
        BackendServer.stop() // the backend cannot be reached
        assertEquals(EvaluateAppResult.Finish, send("x").last())
        assertFalse(viewModel.uiState.value.showLoading)
        assertEquals(0, BackendServer.bank.evaluations.size)
    }
}
