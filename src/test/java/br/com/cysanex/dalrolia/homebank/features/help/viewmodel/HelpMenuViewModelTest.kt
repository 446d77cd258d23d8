package br.com.cysanex.dalrolia.homebank.features.help.viewmodel

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuAction
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dalrolia.AnalyticsTracker
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Help menu: chat offered only with ft_card_chat and a credit card; the interpreter entry opens the brand's Libras page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class HelpMenuViewModelTest {
    private val graph = TestGraph()

    private fun helpMenu(chatFlag: Boolean, hasCard: Boolean): HelpMenuViewModel {
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ft_card_chat" to chatFlag))
        graph.until("remote config defaults") { defaults.isComplete }
        graph.userInfo.userInfo = User(cpf = "11144477735", hasCreditCard = hasCard)
        return HelpMenuViewModel(graph.router, graph.config, graph.userInfo, graph.remoteConfig, graph.analytics)
    }

    @Test
    fun chatNeedsTheFlagAndACard() {
        assertTrue(helpMenu(chatFlag = true, hasCard = true).uiState.value.chatEnabled)
        assertFalse(helpMenu(chatFlag = true, hasCard = false).uiState.value.chatEnabled)
        assertFalse(helpMenu(chatFlag = false, hasCard = true).uiState.value.chatEnabled)
    }

    @Test
    fun interpreterEntryOpensTheBrandsLibrasPage() {
        helpMenu(chatFlag = false, hasCard = true).dispatch(HelpMenuAction.Close)
        assertEquals(listOf<Any>("https://libras-link.example/brand-a"), graph.routes)
    }

    @Test
    fun phoneAndLibrasRowsTrackTheClickOfTheSheetTheyOpen() {
        val labels = mutableListOf<Any?>()
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, args ->
            if (m.name == "trackInteraction") labels += args[7]; null
        } as AnalyticsTracker
        val viewModel = HelpMenuViewModel(graph.router, graph.config, graph.userInfo, graph.remoteConfig, analytics)
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(HelpMenuAction.Dismiss) // the phone row; Success expands the phone sheet
        viewModel.dispatch(HelpMenuAction.Back) // the Libras row; Failure expands the Libras sheet
        graph.until("both results") { results.size == 2 }
        assertEquals(listOf(HelpMenuResult.Success, HelpMenuResult.Failure), results)
        assertEquals(listOf<Any?>("atendimento_por_telefone", "atendimento_em_libras"), labels)
    }
}
