package br.com.cysanex.dalrolia.commons.features.deeplink

import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.features.personalization.CoreGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deep-link dispatch: the link SplashActivity / a banner saved under "deeplink" is read once by
 * DeepLinkHandler (CommonsModule) and opens a native route, the PWA with the route, or the browser; secure routes ask
 * the server (nativo-securityrequest) first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class DeepLinkHandlerTest {
    private lateinit var graph: CoreGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = CoreGraph() }
    @After fun tearDown() = BackendServer.stop()

    /** Saves [link] as the app does and dispatches it; returns what was opened once [count] things were. */
    private fun open(link: String, count: Int = 1): List<Any> {
        graph.opened.clear()
        graph.prefs.putString("deeplink", link)
        graph.deepLinks.handleDeepLink()
        graph.until("$link opened") { graph.opened.size >= count }
        Thread.sleep(if (count == 0) 1_500 else 0)
        assertEquals("deep link consumed", "", graph.prefs.getString("deeplink", ""))
        return graph.opened.toList()
    }

    @Test
    fun eachAppLinkOpensItsRoute() {
        graph.chain.login()
        graph.remote("ft_card_insurance_enabled" to true)
        val table = mapOf(
            "/home-apag" to Routes.ApagHome, "home-cartao" to Routes.CreditCardHome,
            "/home-conta-digital" to Routes.DigitalAccountHome, "/extrato" to (Routes.Statement to "/extrato"),
            "/parcele-facil" to Routes.Parcele, "/alteracao-cadastral" to Routes.RegistrationData, "/seguros" to Routes.Insurance,
            "/recargacelular" to (Routes.WebView to "/recargacelular"), "contahome/extrato" to (Routes.WebView to "/contahome/extrato"),
            "/seguros/vida" to (Routes.WebView to "/seguros/vida"),
        )
        assertEquals(table, table.mapValues { (link, _) -> open(link).single() })
        assertEquals(emptyList<Any>(), open("/home-multiproduto", count = 0))
    }

    @Test
    fun externalLinksOpenInTheBrowserWithoutASession() {
        assertEquals(listOf<Any>("https://loja.example/ofertas"), open("linkexterno/loja.example/ofertas"))
        assertEquals(listOf<Any>("https://loja.example/a"), open("linkexterno/https://loja.example/a"))
        assertEquals(listOf<Any>("https://loja.example/b"), open("https://loja.example/b"))
    }

    @Test
    fun insecureDeviceOrInsuranceOffKeepsGuardedLinksClosed() {
        graph.chain.login()
        graph.remote("ft_card_insurance_enabled" to false)
        assertEquals(emptyList<Any>(), open("/seguros/vida", count = 0))
        BackendServer.bank.client(Bank.DEMO_CPF)!!.secureDevice = false
        assertEquals(emptyList<Any>(), open("/seguros", count = 0))
        assertEquals(emptyList<Any>(), open("/pagamento-contas", count = 0))
        assertEquals(emptyList<Any>(), open("/pagamento-contas?origem=banner", count = 0))
        assertEquals(listOf<Any>(Routes.WebView to "/cartao-virtual"), open("/cartao-virtual"))
    }
}
