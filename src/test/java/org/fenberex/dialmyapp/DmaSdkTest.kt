package org.fenberex.dialmyapp

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import br.com.cysanex.dalrolia.features.dma.DmaHandler
import com.google.firebase.messaging.RemoteMessage
import org.fenberex.dialmyapp.DmaSdkRule.Companion.NUMBER
import org.fenberex.dialmyapp.DmaSdkRule.Companion.profile
import org.fenberex.dialmyapp.api.IConfiguration
import org.fenberex.dialmyapp.app.BaseApplication
import org.fenberex.dialmyapp.app.InjectingRef
import org.fenberex.dialmyapp.app.Subsystem
import org.fenberex.dialmyapp.company.BloomerManager
import org.fenberex.dialmyapp.messages.MessageManager
import org.fenberex.dialmyapp.messages.fcm.FcmHandler
import org.fenberex.dialmyapp.phone.PhoneManager
import org.fenberex.dialmyapp.services.IncommingCallService
import org.fenberex.dialmyapp.services.ProcessPushDataService
import org.fenberex.dialmyapp.services.StartActivityService
import org.fenberex.dialmyapp.userdata.UserDataManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The embedded DMA SDK as the app starts it (DmaHandler), against the stand-in of its servers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DmaSdkTest {
    @get:Rule
    val sdk = DmaSdkRule()

    private fun push(vararg data: Pair<String, String>) =
        DmaHandler(sdk.app).handleMessage(RemoteMessage.Builder("sender").setData(mapOf(*data)).build())

    private fun messages(profile: String) = sdk.get(MessageManager::class.java).getMessages(JSONObject(), profile)

    @Test
    fun startsAgainstTheServerAndLoadsItsPhoneFilter() {
        sdk.server.putProfile(profile())

        val application = sdk.start()!!
        val bloomer = sdk.get(BloomerManager::class.java)
        sdk.await("phone filter") { !bloomer.isBloomNull }

        assertEquals(17, application.subsystemsByName.size)
        assertTrue(application.subsystemsByName.keys.containsAll(
            listOf("MessageManager", "PhoneManager", "UserDataManager", "CompanyProfileManager", "ConfigurationDataManager")))
        assertTrue(sdk.server.requests.contains("GET /phone.bloom?bloom&format=json&android=" + sdk.app.packageName))
        assertFalse(bloomer.bloomerMightNotContain(NUMBER))
        assertTrue(bloomer.bloomerMightNotContain("+5511900001111"))
    }

    @Test
    fun downloadedFilterIsKeptAndReadBackAtTheNextStart() {
        sdk.server.putProfile(profile())
        sdk.start()
        sdk.await("phone filter") { !sdk.get(BloomerManager::class.java).isBloomNull }

        sdk.restart()
        val bloomer = sdk.get(BloomerManager::class.java)
        sdk.await("phone filter read back") { !bloomer.isBloomNull }

        assertEquals(1, sdk.server.requests.count { it.startsWith("GET /phone.bloom") })
        assertFalse(bloomer.bloomerMightNotContain(NUMBER))
        assertTrue(bloomer.bloomerMightNotContain("+5511900001111"))
    }

    @Test
    fun pushMessageIsStoredUnreadAndAnUpdatePushStartsItsService() {
        sdk.start()

        // The data in the Map.toString form DmaHandler hands over; a message names its company.
        FcmHandler.onNewMessageReceived(sdk.app, "{from=acme, text=Your card was sent}")
        sdk.await("message stored") { messages("acme").optInt("unread") == 1 }
        assertEquals("Your card was sent", messages("acme").getJSONArray("messages").getJSONObject(0).getString("text"))

        push("action" to ProcessPushDataService.APP_CONFIG_UPDATE_ACTION)
        val started = shadowOf(sdk.app).nextStartedService
        assertEquals(ProcessPushDataService::class.java.name, started.component!!.className)
        assertEquals(ProcessPushDataService.APP_CONFIG_UPDATE_ACTION, started.action)
    }

    @Test
    fun aProfileUpdatePushWithAnEmptyProfileListStillStopsItsService() {
        sdk.start()
        push("action" to ProcessPushDataService.FORCE_UPDATE_PROFILES_ACTION, "profiles" to "")
        val started = shadowOf(sdk.app).nextStartedService

        // Started without onCreate: that needs the run-time loader, which is absent here (see README).
        val service = Robolectric.buildService(ProcessPushDataService::class.java, started).startCommand(0, 1).get()
        sdk.idle(Duration.ofSeconds(31))

        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun theUpdateServiceRestartedWithoutAnIntentStopsItself() {
        sdk.start()
        // As the system restarts a sticky service; onCreate is left out as above.
        val service = Robolectric.buildService(ProcessPushDataService::class.java).get()
        service.onStartCommand(null, 0, 1)
        sdk.idle(Duration.ofSeconds(31))

        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun theCallServiceStartedTwiceLeavesNoReceiverOnceDestroyed() {
        val call = Intent(sdk.app, IncommingCallService::class.java).putExtra("phoneNumber", NUMBER)
        // onCreate is left out as above; the phone-state check a second later is not reached.
        Robolectric.buildService(IncommingCallService::class.java, call).startCommand(0, 1).startCommand(0, 2).destroy()

        assertFalse(LocalBroadcastManager.getInstance(sdk.app).sendBroadcast(Intent("org.fenberex.dialmyapp.SERVICE_CALL_STATE")))
    }

    @Test
    fun theActivityServiceRestartedWithoutAnIntentStopsItself() {
        // onCreate is left out as above.
        val service = Robolectric.buildService(StartActivityService::class.java).get()
        service.onStartCommand(null, 0, 1)

        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun pushesNotForTheSdkOrWhileItIsStoppedAreIgnored() {
        sdk.start()

        push("campaign" to "summer", "text" to "Not the SDK's")
        sdk.prefs.edit().putBoolean("DMA_STOPPED_STATE", true).commit()
        push("action" to ProcessPushDataService.APP_CONFIG_UPDATE_ACTION)
        FcmHandler.onNewMessageReceived(sdk.app, "{from=acme, text=Your card was sent}")
        sdk.settle()

        assertNull(shadowOf(sdk.app).nextStartedService)
        assertEquals(0, messages("acme").getJSONArray("messages").length())
        assertEquals(0, messages("").getJSONArray("messages").length())
    }

    @Test
    fun userDataReportCarriesTheOwnNumberOnceTheUserAgreed() {
        sdk.start()
        DmaHandler(sdk.app).dmaVerifyNumber("+5511988887777", "", "")
        sdk.get(PhoneManager::class.java).setOwnNumber("+5511988887777")

        sdk.get(UserDataManager::class.java).trySendUpdate(true)
        sdk.await("client update") { sdk.server.clientUpdates.isNotEmpty() }

        val report = sdk.server.clientUpdates.single()
        assertTrue(sdk.server.requests.contains("POST /phone.client?action=update&android=" + sdk.app.packageName))
        assertEquals("+5511988887777", report.getJSONObject("me").getJSONArray("phones").getString(0))
        assertEquals("+5511988887777", report.getString("linenumber"))
        assertTrue(report.getJSONObject("device").getString("id").isNotEmpty())
        assertTrue(report.has("sim") && report.has("locale"))
    }

    @Test
    fun userDataReportLeavesTheOwnNumberOutWithoutConsent() {
        sdk.start()
        sdk.get(PhoneManager::class.java).setOwnNumber("+5511988887777")

        sdk.get(UserDataManager::class.java).trySendUpdate(true)
        sdk.await("client update") { sdk.server.clientUpdates.isNotEmpty() }

        val report = sdk.server.clientUpdates.single()
        assertEquals(0, report.getJSONObject("me").getJSONArray("phones").length())
        assertEquals("", report.optString("linenumber"))
    }

    /** A host's SDK application whose subsystems obtain others that don't exist yet while it starts. */
    class StagedApp(context: Context) : BaseApplication(context) {
        override fun createConfiguration(): IConfiguration? = null
        override fun createSubsystems() { get(Early::class.java) }
    }

    open class Stage(private val context: Context, name: String) : Subsystem(context, name) {
        override fun configure() { steps += "$name configure" }
        override fun postConfigure() { steps += "$name postConfigure" }
        override fun onStartup() { steps += "$name onStartup" }
        fun <T> obtain(type: Class<T>): T = InjectingRef.getManager(context).get(type)
    }

    class Early(context: Context) : Stage(context, "Early") {
        override fun postConfigure() { super.postConfigure(); obtain(FromPostConfigure::class.java) }
        override fun onStartup() { super.onStartup(); obtain(FromStartup::class.java) }
    }

    class FromPostConfigure(context: Context) : Stage(context, "FromPostConfigure")

    class FromStartup(context: Context) : Stage(context, "FromStartup")

    companion object {
        val steps = CopyOnWriteArrayList<String>()
    }

    @Test
    fun aSubsystemCreatedWhileOthersArePostConfiguredIsConfiguredToo() {
        steps.clear()
        InjectingRef.getManager(sdk.app).get(StagedApp::class.java)

        assertEquals(listOf("FromPostConfigure configure", "FromPostConfigure postConfigure"), steps.filter { it.startsWith("From") })
    }

    @Test
    fun aSubsystemCreatedWhileOthersStartIsStartedOnce() {
        val application = InjectingRef.getManager(sdk.app).get(StagedApp::class.java)
        steps.clear()
        application.startup()

        assertEquals(listOf("FromStartup configure", "FromStartup postConfigure", "FromStartup onStartup"), steps.filter { it.startsWith("FromStartup") })
        assertEquals(1, steps.count { it == "Early onStartup" })
    }
}
