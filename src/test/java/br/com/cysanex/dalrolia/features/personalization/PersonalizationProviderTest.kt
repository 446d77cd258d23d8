package br.com.cysanex.dalrolia.features.personalization

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.di.CommonsModule
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.personalization.PersonalizationBannerScreen
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.di.AppModule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dalrolia.CampaignMessage
import dalrolia.Router
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The core singletons as AppModule/CommonsModule's @Provides join them on AppChain's network core: remote config,
 * DeepLinkHandler, PersonalizationProvider and AnalyticsHandler. [hud] is the app's analytics HUD queue, where every
 * tracked event lands as text ([events] reads it back). [opened] records what the router is asked to open (the app's
 * RouterHandler starts activities; here the route, the PWA route or the browser link is kept).
 */
internal class CoreGraph(val chain: AppChain = AppChain()) {
    val opened: MutableList<Any> = Collections.synchronizedList(mutableListOf())
    val router = object : Router {
        override fun navigate(route: Routes, popCurrentRoute: Boolean, bundle: Bundle?, extraFlags: List<Int>?) {
            opened += bundle?.getString("route")?.let { route to it } ?: route
        }
        override fun navigateToActivity(activity: FragmentActivity?, finishCurrentActivity: Boolean, bundle: Bundle?) {}
        override fun navigateToWebView(title: String, url: String, screenName: String, clearTop: Boolean, overrideLeftIconAsClose: Boolean) {}
        override fun openBrowser(url: String) { opened += url }
        override fun openMarket() {}
    }
    private val app = AppModule()
    private val commons = CommonsModule()
    val prefs = chain.prefs
    val remoteConfig = app.provideFirebaseCustomRemoteConfig(prefs)
    val deepLinks = commons.provideDeeplinkHandler(router, prefs, remoteConfig, chain.authInfo, commons.provideDefaultLoadingProvider(), chain.securePhone)
    val banners = app.providePersonalizationProvider(remoteConfig, deepLinks, prefs)
    val hud = app.providesAnalyticsHUDManager()
    val analytics = app.provideAnalyticsHandler(chain.context, chain.appConfig, hud, banners)

    /** Each tracked event as its name and parameters, in order. */
    fun events(): List<Pair<String, Map<String, String>>> = hud.uiState.value.events.map { event ->
        val lines = event.lines()
        lines[0].removePrefix("Evento: ") to lines.drop(1).associate { it.removePrefix(" - ").substringBefore(": ") to it.substringAfter(": ") }
    }

    /** Remote Config values as the app would have fetched them. */
    fun remote(vararg values: Pair<String, Any>) {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(values.toMap())
        until("remote config") { task.isComplete }
    }

    /** Everything [flow] (a view model's screen results) emits from now on: AppChain's recorder. */
    fun <T> record(flow: Flow<T>): MutableList<T> = chain.record(flow) as MutableList<T>

    /** AppChain's wait: runs the main looper until [done] holds. */
    fun until(what: String, done: () -> Boolean) = chain.until(what, done)
}

/** Personalization banners: a campaign sent to a screen's target becomes its banner; a click follows its deep link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class PersonalizationProviderTest {
    private lateinit var graph: CoreGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = CoreGraph(); graph.chain.login() }
    @After fun tearDown() = BackendServer.stop()

    private fun campaign(target: String, campaigns: String) = object : CampaignMessage {
        override fun getData() = JSONObject().put("campanha", campaigns)
        override fun getPromotedItemKeys() = JSONArray()
        override fun isControlGroup() = false
        override fun getCampaignId() = "cmp-1"
        override fun getCampaignName() = "conta"
        override fun getExperienceId() = "exp-1"
        override fun getMessageId() = "msg-1"
        override fun getTarget() = target
    }

    private val accountCampaign = """[{"description":"Abra sua conta","imageUrl":"https://img.example/b.png",
        "custom":{"textolink":"Conhecer","bold":"[conta]"},"attributes":{"deeplink":{"value":"/home-conta-digital"}}}]"""

    @Test
    fun campaignForAScreenBecomesItsBannerAndItsClickOpensTheDeepLink() {
        PersonalizationCampaignHandler(graph.banners as PersonalizationProvider).handleCampaign(campaign("cartao", accountCampaign))
        assertTrue(graph.banners.showBanner(PersonalizationBannerScreen.CREDIT_CARD_SUB_HOME))
        assertFalse(graph.banners.showBanner(PersonalizationBannerScreen.HOME_MULTI_PRODUCT))
        val banner = graph.banners.getBanner(PersonalizationBannerScreen.CREDIT_CARD_SUB_HOME)
        assertEquals("cmp-1" to "Abra sua conta", banner.id to banner.text?.description)
        assertEquals(listOf("conta"), banner.text?.bold)

        graph.banners.clickBanner(PersonalizationBannerScreen.CREDIT_CARD_SUB_HOME)
        assertEquals(listOf<Any>(Routes.DigitalAccountHome), graph.opened)
        assertEquals("", graph.prefs.getString("deeplink", ""))
        graph.banners.clearBanners()
        assertFalse(graph.banners.showBanner(PersonalizationBannerScreen.CREDIT_CARD_SUB_HOME))
    }

    @Test
    fun campaignsForOtherTargetsOrUnreadableOnesShowNoBanner() {
        val provider = graph.banners as PersonalizationProvider
        provider.handleCampaignMessage(campaign("evg-inapp", accountCampaign))
        provider.handleCampaignMessage(campaign("conta", "[]"))
        provider.handleCampaignMessage(campaign("apag", "{not json"))
        assertTrue(PersonalizationBannerScreen.values().none { graph.banners.showBanner(it) })
        graph.banners.clickBanner(PersonalizationBannerScreen.DIGITAL_ACCOUNT_SUB_HOME)
        assertEquals(emptyList<Any>(), graph.opened)
    }
}
