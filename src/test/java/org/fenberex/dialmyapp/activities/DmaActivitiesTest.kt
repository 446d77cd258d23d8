package org.fenberex.dialmyapp.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.fenberex.dialmyapp.DmaSdkRule
import org.fenberex.dialmyapp.DmaSdkRule.Companion.PAGE
import org.fenberex.dialmyapp.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPowerManager
import java.time.Duration

/** The SDK's page screens, each opened from the manifest with the page it is asked to show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DmaActivitiesTest {
    @get:Rule
    val sdk = DmaSdkRule()

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun eachPageScreenOpensAndLoadsItsPage() {
        sdk.start()
        val modernPage = PAGE.replace("standard.html", "standard-modern.html")
        val asked = listOf(WebViewActivity::class.java, ViewProfileActivity::class.java, PopupActivity::class.java,
            ViewChatActivity::class.java, NotificationActivity::class.java, OutgoingCallActivity::class.java,
            IncomingCallActivity::class.java)
        // These two build their page on the API host, which is not the page domain the web view loads.
        val ownPage = listOf(InboxActivity::class.java, HuaweiIsraelActivity::class.java)

        for (type in asked + ownPage) {
            val intent = Intent(sdk.app, type).putExtra("url", PAGE).putExtra("contact_point", DmaSdkRule.NUMBER)
            val activity: Activity = Robolectric.buildActivity(type, intent).setup().get()
            sdk.settle()

            assertFalse(type.simpleName, activity.isFinishing)
            val loaded = shadowOf(webView(activity.window.decorView)!!).lastLoadedUrl
            if (type in asked) {
                assertEquals(type.simpleName, modernPage, loaded)
            } else {
                val apiHost = sdk.prefs.getString("dma_api_server_host", null)
                assertTrue(type.simpleName, activity.intent.getStringExtra("url")!!.startsWith("http://$apiHost/assets/lucy/standard.html?profile="))
                assertEquals(type.simpleName, null, loaded)
            }
        }
    }

    @Test
    fun aLinkToAnOutsideSiteGoesToTheBrowserAndLeavesTheOwnNumber() {
        sdk.start()
        val pn = Base64.encodeToString("+5511988887777".toByteArray(), Base64.NO_WRAP)
        val link = Intent(sdk.app, ViewProfileActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://news.example/today?pn=$pn"))
        val activity: Activity = Robolectric.buildActivity(ViewProfileActivity::class.java, link).setup().get()
        sdk.settle()
        assertTrue(activity.isFinishing)
        assertEquals(null, sdk.prefs.getString("dma_verified_url_phone_number", null))
    }

    @Test
    fun incomingCallScreenKeepsTheScreenOnWhileShownAndLetsItGoOnceClosed() {
        sdk.start()
        val intent = Intent(sdk.app, IncomingCallActivity::class.java).putExtra("url", PAGE).putExtra("contact_point", DmaSdkRule.NUMBER)
        val shown = Robolectric.buildActivity(IncomingCallActivity::class.java, intent).setup()
        val shownLock = ShadowPowerManager.getLatestWakeLock()
        sdk.idle(Duration.ofSeconds(61))
        assertTrue("held while shown", shownLock.isHeld)
        shown.pause().stop().destroy()

        val closed = Robolectric.buildActivity(IncomingCallActivity::class.java, intent).setup()
        val closedLock = ShadowPowerManager.getLatestWakeLock()
        closed.pause().stop()
        assertFalse("released once closed", closedLock.isHeld)
    }
}
