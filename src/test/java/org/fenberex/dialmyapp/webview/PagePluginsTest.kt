package org.fenberex.dialmyapp.webview

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.net.Uri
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
import org.fenberex.dialmyapp.activities.ViewProfileActivity
import org.fenberex.dialmyapp.company.CompanyPhone
import org.fenberex.dialmyapp.company.CompanyProfile
import org.fenberex.dialmyapp.company.CompanyProfileManager
import org.fenberex.dialmyapp.services.DMALocation
import org.greenrobot.eventbus.EventBus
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

    private fun nextStarted(what: String): Intent {
        var started: Intent? = null
        sdk.await(what) { started = shadowOf(sdk.app).nextStartedActivity; started != null }
        return started!!
    }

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
    fun profilePluginStoresALongAndAFloatThePageGivesAsJsonNumbers() {
        open()

        assertEquals(Status.OK.ordinal, call("ProfilePlugin", "setPrefsInFile", "page", "visits", 1234, "Long").first().status)
        assertEquals(Status.OK.ordinal, call("ProfilePlugin", "setPrefsInFile", "page", "volume", 2.5, "Float").first().status)
        assertEquals("1234", call("ProfilePlugin", "getPrefsInFile", "page", "visits", "Long").first().text)
        assertEquals("2.5", call("ProfilePlugin", "getPrefsInFile", "page", "volume", "Float").first().text)
    }

    @Test
    fun profilePluginAnswersThatItClearedTheOutgoingCallCounters() {
        open()

        assertEquals(Status.OK.ordinal, call("ProfilePlugin", "clearOutgoingCallCounters").first().status)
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
    fun profilePluginListsTheSearchTitleOfAProfileFetchedFromTheServer() {
        open(DmaSdkRule.profile().put("search-title", "Acme Bank"))
        var loaded: CompanyProfile? = null
        sdk.get(CompanyProfileManager::class.java).getProfile("acme") { loaded = it }
        sdk.await("profile acme") { loaded != null }

        val event = JSONObject(call("ProfilePlugin", "subscribe", "").first().text)
        assertEquals("Acme Bank", event.getJSONArray("profiles").getJSONObject(0).getString("search-title"))
    }

    private val capturePermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /** A page opened once the user has granted what the page asks for at start. */
    private fun openForCapture() {
        shadowOf(sdk.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.POST_NOTIFICATIONS)
        open()
    }

    /** The user's answer, in the system's dialog, to the camera and microphone the plugin asked for. */
    private fun answerCapturePermissions(camera: Int, audio: Int) {
        val request = generateSequence { shadowOf(page).nextStartedActivityForResult }
            .last { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", capturePermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(camera, audio)))
    }

    /** The {"code": n} error the Capture plugin answers with. */
    private fun Reply.errorCode() = JSONObject(first().also { assertEquals(Status.ERROR.ordinal, it.status) }.text).getInt("code")

    @Test
    fun captureAnswersADeniedPermissionWithItsCodeAndStartsNothing() {
        openForCapture()

        val image = call("Capture", "captureImage")
        shadowOf(sdk.app).grantPermissions(Manifest.permission.CAMERA)
        answerCapturePermissions(PERMISSION_GRANTED, PERMISSION_DENIED)
        assertEquals(2, image.errorCode())

        shadowOf(sdk.app).denyPermissions(Manifest.permission.CAMERA)
        shadowOf(sdk.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val video = call("Capture", "captureVideo")
        answerCapturePermissions(PERMISSION_DENIED, PERMISSION_GRANTED)
        assertEquals(1, video.errorCode())
        assertNull(shadowOf(page).nextStartedActivityForResult)
    }

    @Test
    fun captureAudioAnswersAnErrorWhenNoRecorderIsInstalledOrItsRecordingHasNoFile() {
        openForCapture()

        val noRecorder = call("Capture", "captureAudio")
        shadowOf(sdk.app).grantPermissions(*capturePermissions)
        shadowOf(sdk.app).checkActivities(true)
        answerCapturePermissions(PERMISSION_GRANTED, PERMISSION_GRANTED)
        assertEquals(0, noRecorder.errorCode())

        shadowOf(sdk.app).checkActivities(false)
        val recorded = call("Capture", "captureAudio")
        page.onActivityResult(0, Activity.RESULT_OK, Intent().setData(Uri.parse("content://recorder/recordings/1")))
        assertEquals(3, recorded.errorCode())
    }

    @Test
    fun chatPluginAnswersMinusOneWhenTheVisitIsUnknownOrNotGiven() {
        open()

        assertEquals("-1", call("LpPlugin", "checkAvailability", JSONObject().put("visitKey", "none")).first().text)
        assertEquals("-1", call("LpPlugin", "checkAvailability").first().text)
    }

    @Test
    fun chatPluginReportsAnUnknownServerForACompanyWithoutChatSettings() {
        open(DmaSdkRule.profile())

        assertEquals("unknown server", call("LpPlugin", "pingVisit", "acme", "none").json().getString("state"))
    }

    @Test
    fun uiPluginOpensAProfileAfterOneWhoseViewIsAnAppScreen() {
        val app = JSONObject().put("class", SimpleWebViewActivity::class.java.name)
        open(DmaSdkRule.profile().put("profile-view-app", app), DmaSdkRule.profile("beta", "+5511988880000"))

        call("UiPlugin", "openProfile", "acme").first()
        assertEquals(SimpleWebViewActivity::class.java.name, nextStarted("acme's app screen").component!!.className)
        call("UiPlugin", "openProfile", "beta").first()
        val beta = nextStarted("beta's profile page")
        assertEquals(ViewProfileActivity::class.java.name, beta.component!!.className)
        assertEquals("beta", beta.getStringExtra("title"))
    }

    @Test
    fun uiPluginAnswersTheSmsItSendsAndTheOneItMayNotSend() {
        open()
        val sms = JSONObject().put("to", NUMBER).put("body", "hello").put("locale", "pt")

        // the page's own permission request is still open, so this one comes back cancelled
        assertEquals(Status.ERROR.ordinal, call("UiPlugin", "sendSms", sms).first().status)

        shadowOf(sdk.app).grantPermissions(Manifest.permission.SEND_SMS)
        assertEquals(Status.OK.ordinal, call("UiPlugin", "sendSms", sms).first().status)
    }

    @Test
    fun phonePluginPlaysASoundAfterOneThatCouldNotBeFetched() {
        open()
        val host = "http://" + sdk.prefs.getString("dma_api_server_host", null)

        call("PhonePlugin", "playSound", "$host/missing.mp3").first()
        sdk.await("the first sound's fetch") { "GET /missing.mp3" in sdk.server.requests }
        sdk.settle()
        call("PhonePlugin", "playSound", "$host/ring.mp3").first()
        sdk.await("the second sound's fetch") { "GET /ring.mp3" in sdk.server.requests }
    }

    @Test
    fun phonePluginAnswersTheLocationToTheCallThatAskedForIt() {
        open()

        val asked = call("PhonePlugin", "getLocation")
        call("PhonePlugin", "hasPermission", Manifest.permission.SEND_SMS).first()
        // as the SDK's location service posts it
        EventBus.getDefault().post(DMALocation(Location("gps").apply { latitude = -23.55; longitude = -46.63 }))
        assertEquals(-23.55, asked.json().getDouble("lat"), 0.0)
    }
}
