package org.fenberex.dialmyapp.webview

import android.app.Application
import android.content.Intent
import android.view.View
import dalrolia.R
import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaWebView
import org.apache.cordova.PluginResult
import org.apache.cordova.PluginResult.Status
import org.fenberex.dialmyapp.DmaSdkRule
import org.fenberex.dialmyapp.DmaSdkRule.Companion.NUMBER
import org.fenberex.dialmyapp.DmaSdkRule.Companion.PAGE
import org.fenberex.dialmyapp.activities.MapsActivity
import org.fenberex.dialmyapp.company.CompanyPhone
import org.fenberex.dialmyapp.company.CompanyProfileManager
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CopyOnWriteArrayList

/** The plugins the SDK's pages call, reached through an opened SDK page's own plugin manager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagePluginsTest {
    @get:Rule
    val sdk = DmaSdkRule()
    private lateinit var page: WebViewActivity

    /** The page's side of one call: every result the plugin sends back. */
    private class Reply(view: CordovaWebView) : CallbackContext("cb", view) {
        val results = CopyOnWriteArrayList<PluginResult>()
        override fun sendPluginResult(result: PluginResult) {
            results += result
            super.sendPluginResult(result)
        }
    }

    private fun open(vararg profiles: JSONObject) {
        profiles.forEach { sdk.server.putProfile(it) }
        sdk.start()
        page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(sdk.app, WebViewActivity::class.java).putExtra("url", PAGE)).setup().get()
        sdk.settle()
        while (shadowOf(sdk.app).nextStartedActivity != null) Unit
    }

    /** As PluginManager.exec does for the page's cordova.exec(service, action, args). */
    private fun call(service: String, action: String, vararg args: Any): Reply {
        val reply = Reply(page.webView)
        if (!page.webView.pluginManager.getPlugin(service).execute(action, JSONArray(args.toList()).toString(), reply))
            reply.sendPluginResult(PluginResult(Status.INVALID_ACTION))
        return reply
    }

    private fun Reply.first(): PluginResult {
        sdk.await("a reply") { results.isNotEmpty() }
        return results.first()
    }

    private val PluginResult.text: String
        get() = if (messageType == PluginResult.MESSAGE_TYPE_STRING) strMessage else message

    private fun Reply.json() = JSONObject(first().also { assertEquals(Status.OK.ordinal, it.status) }.text)

    @Test
    fun uiPluginSetsTheWindowTitleAndOpensTheWebPageItIsGiven() {
        open()

        assertEquals(Status.OK.ordinal, call("UiPlugin", "setWindowTitle", "Acme").first().status)
        sdk.settle()
        assertEquals("Acme", page.title.toString())

        call("UiPlugin", "openWebView", "https://pages.dialmyapp.com/terms.html")
        val started = shadowOf(sdk.app).nextStartedActivity
        assertEquals(SimpleWebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://pages.dialmyapp.com/terms.html", started.getStringExtra("urlExtraKey"))
    }

    @Test
    fun uiPluginRefusesAnUnknownActionAndAPageCallWithoutItsUrl() {
        open()

        assertEquals(Status.INVALID_ACTION.ordinal, call("UiPlugin", "noSuchAction").first().status)
        assertEquals(Status.ERROR.ordinal, call("UiPlugin", "openWebView").first().status)
        sdk.settle()
        assertNull(shadowOf(sdk.app).nextStartedActivity)
    }

    @Test
    fun uiPluginOpensTheMapScreenWhichWithoutPlayServicesShowsTheErrorAndClosesWhenItIsCancelled() {
        open()

        val desc = JSONObject().put("class", MapsActivity::class.java.name).put("extras", JSONObject().put("map-profile", "acme"))
        val reply = call("UiPlugin", "startActivity", desc)
        val started = shadowOf(sdk.app).nextStartedActivity
        assertEquals(MapsActivity::class.java.name, started.component!!.className)
        assertEquals("acme", started.getStringExtra("map-profile"))
        assertTrue("the page waits for the chosen place", reply.results.isEmpty())

        val maps = Robolectric.buildActivity(MapsActivity::class.java, started).setup().get()
        assertEquals(View.GONE, maps.findViewById<View>(R.id.activity_maps_stuff).visibility)
        val error = ShadowDialog.getLatestDialog()
        assertTrue(error.isShowing)
        error.cancel()
        sdk.settle()
        assertTrue(maps.isFinishing)
    }

    @Test
    fun debugPluginSetsTheOwnNumberAndCountryThatThePhonePluginReports() {
        sdk.prefs.edit().putBoolean("DMA_SEND_PRIVATE_INFO", true).commit()
        open()

        call("DebugPlugin", "setUserPhoneNumber", "+5511977776666").first()
        call("DebugPlugin", "setISOCountryDebug", "mx").first()

        assertEquals("MX", call("DebugPlugin", "getISOCountryDebug").first().text)
        assertEquals("+5511977776666", call("PhonePlugin", "getPhoneInfo").json().getJSONObject("device").getString("number"))
    }

    @Test
    fun profilePluginKeepsTheStartPrefsMergedAndACompanysPrefsReplaced() {
        open()

        for (prefs in listOf(JSONObject().put("a", 1), JSONObject().put("b", 2))) {
            call("ProfilePlugin", "setPrefs", "DMA Start", prefs).first()
            call("ProfilePlugin", "setPrefs", "acme", prefs).first()
        }

        val start = call("ProfilePlugin", "getPrefs", "DMA Start").json()
        assertEquals(1, start.getInt("a"))
        assertEquals(2, start.getInt("b"))
        assertEquals("{\"b\":2}", call("ProfilePlugin", "getPrefs", "acme").json().toString())
    }

    @Test
    fun profilePluginSubscriptionAndLookupsGiveTheProfilesKeptOnTheDevice() {
        open(DmaSdkRule.profile())
        var found: CompanyPhone? = null
        sdk.get(CompanyProfileManager::class.java).getPhone(NUMBER) { found = it }
        sdk.await("profile of $NUMBER") { found != null }

        val subscribed = call("ProfilePlugin", "subscribe", "acme").first()
        assertTrue(subscribed.keepCallback)
        val event = JSONObject(subscribed.text)
        assertEquals("onsubscribed", event.getString("event"))
        assertEquals("acme", event.getJSONObject("loaded").getString("profile"))
        assertEquals("acme", event.getJSONArray("profiles").getJSONObject(0).getString("profile"))

        assertEquals("acme", call("ProfilePlugin", "getByPhone", NUMBER).json().getString("profile"))
        assertEquals(0, call("ProfilePlugin", "getByName", "nobody").json().length())
    }

    @Test
    fun chatPluginAnswersMinusOneWhenTheVisitIsUnknownOrNotGiven() {
        open()

        assertEquals("-1", call("LpPlugin", "checkAvailability", JSONObject().put("visitKey", "none")).first().text)
        assertEquals("-1", call("LpPlugin", "checkAvailability").first().text)
    }
}
