package br.com.cysanex.dalrolia.features.chat

import android.app.Activity
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider
import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler
import br.com.cysanex.dalrolia.core.RecordingRouter
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.TestGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Customer chat: ChatProvider.startSession opens the chat only for a complete session (token, user,
 * card account, customer type, account status, card status); otherwise the session is ended and the user goes
 * back to the login entry, PreLogin when the CPF is remembered, with isSessionExpired. The chat SDK is a
 * stand-in with no live agent, so what the chat is started with is not observable here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ChatProviderTest {
    private lateinit var g: TestGraph
    private lateinit var chat: ChatProvider
    private val router = RecordingRouter()
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).get() }

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); g = TestGraph().logIn()
        chat = ChatProvider(g.context, g.config, g.userInfo, g.authInfo, g.prefs,
            DeepLinkHandler(router, g.prefs, g.remoteConfig, g.authInfo, DefaultLoadingProvider(), g.securePhone),
            g.cardStatus, router, g.audit)
        g.userInfo.userInfo = g.userInfo.userInfo!!.copy(customerType = "3", accountStatus = "ATIVA")
    }

    @After fun tearDown() = BackendServer.stop()

    private fun chatClient() = ChatProvider::class.java.getDeclaredField("chatUi").apply { isAccessible = true }.get(chat)

    @Test
    fun completeSessionStartsTheChat() {
        runBlocking { g.clientIdentification.execute() } // card status of the logged client
        chat.startSession(activity)
        assertNotNull(chatClient())
        assertEquals(emptyList<Any>(), router.routes)
    }

    @Test
    fun sessionWithoutCardStatusOrTokenEndsAndGoesBackToLogin() {
        chat.startSession(activity) // the client identification never ran: no card status
        runBlocking { g.clientIdentification.execute() }
        g.authInfo.authInfo = null
        g.prefs.putBoolean("REMEMBER_USER_CPF_KEY", true)
        chat.startSession(activity)
        assertEquals(listOf(Routes.FirstAccess, Routes.PreLogin), router.routes.map { it.first })
        assertTrue(router.routes.all { it.second!!.getBoolean("isSessionExpired") })
        assertTrue(runCatching { chatClient() }.getOrNull() == null)
    }
}
