package br.com.cysanex.dalrolia.features.firstaccess.viewmodel

import android.os.Looper
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.core.authentication.Authentication
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.di.AppModule
import br.com.cysanex.dalrolia.features.firstaccess.analytics.FirstAccessAnalyticsEvent
import br.com.cysanex.dalrolia.features.firstaccess.mvi.FirstAccessAction
import br.com.cysanex.dalrolia.features.firstaccess.mvi.FirstAccessResult
import br.com.cysanex.dalrolia.features.personalization.CoreGraph
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * First access (FirstAccessActivity stops at the hidden loader, so through its ViewModel): opening it drops
 * the previous session; after a session expiry (RequestMakerImpl sends isSessionExpired) the expired-session sheet
 * shows after 1 s and is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class FirstAccessViewModelTest {
    private val graph = CoreGraph()
    private val dirtyState = AppModule().provideDirtyState()

    private fun open(): FirstAccessViewModel = FirstAccessViewModel(graph.analytics, graph.chain.userInfo, graph.chain.authInfo, dirtyState)

    @Test
    fun expiredSessionIsDroppedAndItsSheetShownAfterASecond() {
        graph.chain.authInfo.authInfo = Authentication("access", "300", "refresh", "1800")
        graph.chain.userInfo.userInfo = User(cpf = "11144477735")
        dirtyState.putState(DirtyStateKey.CREDIT_CARD_KEY, true)
        val viewModel = open()
        assertEquals("", graph.chain.authInfo.authInfo?.accessToken)
        assertEquals("", graph.chain.userInfo.userInfo?.cpf)
        assertEquals(false, dirtyState.getState(DirtyStateKey.CREDIT_CARD_KEY))

        val results = graph.record(viewModel.screen)
        viewModel.dispatch(FirstAccessAction.Init(isSessionExpired = true))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertTrue(results.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(FirstAccessResult.ShowExpiredSession), results)
        assertEquals(listOf("bs_view" to mapOf("media_type" to "null", "screen_name" to "home", "product_name" to "null",
            "product_type" to "null", "event_action" to "exibiu", "event_label" to "sessao_expirada")), graph.events())
    }

    @Test
    fun ordinaryOpeningShowsNoSheetAndTracksTheEntryClicks() {
        val viewModel = open()
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(FirstAccessAction.Init(isSessionExpired = null))
        viewModel.dispatch(FirstAccessAction.Init())
        viewModel.dispatchAnalyticsEvent(FirstAccessAnalyticsEvent.EnterAppClick)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(results.isEmpty())
        assertEquals(listOf("interaction" to mapOf("event_action" to "clicou", "event_label" to "entrar_no_aplicativo",
            "screen_name" to "/csf/inicio")), graph.events())
    }
}
