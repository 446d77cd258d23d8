package org.fenberex.dialmyapp

import android.app.Application
import android.content.SharedPreferences
import android.os.Looper
import android.preference.PreferenceManager
import br.com.cysanex.dalrolia.features.dma.DmaHandler
import dmaserver.DmaServer
import org.fenberex.dialmyapp.app.BaseApplication
import org.fenberex.dialmyapp.app.InjectingRef
import org.fenberex.dialmyapp.app.Subsystem
import org.fenberex.dialmyapp.netconnection.NetConnection
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A fresh stand-in server and the app's preferences pointing the SDK at it (plain http). [start]
 * starts the SDK the way the app does: DmaHandler.init, then the SDK's own 10 s delay.
 */
class DmaSdkRule : ExternalResource() {
    val server = DmaServer()
    lateinit var app: Application
    lateinit var prefs: SharedPreferences

    override fun before() {
        app = RuntimeEnvironment.getApplication()
        prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit()
            .putString("dma_api_server_host", server.start().removePrefix("http://"))
            .putBoolean("DMA_USE_HTTPS_REST", false)
            .putBoolean("DMA_USE_HTTPS_REST_ANDROID9", false)
            .commit()
        resetProcess()
    }

    override fun after() = server.stop()

    /** NetConnection is one per process; Robolectric gives every test a new application. */
    private fun resetProcess() =
        NetConnection::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    /** After the first launch: firstLaunch=false, which the SDK's first page stores. */
    fun start(): BaseApplication? {
        prefs.edit().putBoolean(Subsystem.FIRST_LAUNCH, false).commit()
        DmaHandler(app).init()
        idle(Duration.ofSeconds(11))
        return InjectingRef.getApplicationInstance(app)
    }

    /** As a new process would: the SDK's objects are dropped and it is started again. */
    fun restart(): BaseApplication? {
        InjectingRef.destroyAll(app)
        resetProcess()
        return start()
    }

    fun <T> get(type: Class<T>): T = InjectingRef.getManager(app).get(type)

    fun idle(time: Duration = Duration.ofMillis(50)) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** Runs the main looper while the SDK's threads work, until [done] holds (at most 10 s). */
    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(20)
        }
    }

    /** Lets queued SDK work finish when the expectation is that nothing happens. */
    fun settle() = repeat(25) { idle(); Thread.sleep(20) }

    companion object {
        const val NUMBER = "+5511999990000"
        const val PAGE = "https://pages.dialmyapp.com/assets/lucy/standard.html?profile=acme"

        fun profile(name: String = "acme", phone: String = NUMBER): JSONObject = JSONObject()
            .put("profile", name)
            .put("outgoing", PAGE)
            .put("phones", JSONArray().put(JSONObject().put("phone", phone)))
    }
}
