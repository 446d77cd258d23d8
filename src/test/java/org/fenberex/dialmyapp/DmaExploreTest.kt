package org.fenberex.dialmyapp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import org.fenberex.dialmyapp.app.ReceivingManager
import org.fenberex.dialmyapp.company.CompanyProfileManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DmaExploreTest {
    @get:Rule val sdk = DmaSdkRule()

    fun webViews(v: View): List<WebView> = when (v) { is WebView -> listOf(v); is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }; else -> emptyList() }

    @Test
    fun activities() {
        sdk.server.putProfile(DmaSdkRule.profile())
        val app = sdk.start()!!
        val names = listOf("ViewProfileActivity","InboxActivity","PopupActivity","ViewChatActivity","NotificationActivity","HuaweiIsraelActivity","OutgoingCallActivity","IncomingCallActivity","LoadProfileActivity","MapsActivity","LaunchTransparentActivity")
        for (n in names) {
            try {
                val c = Class.forName("org.fenberex.dialmyapp.activities.$n") as Class<Activity>
                val a = Robolectric.buildActivity(c, Intent(sdk.app, c).putExtra("url", DmaSdkRule.PAGE).putExtra("title", "T")).setup().get()
                sdk.settle()
                val wv = webViews(a.window.decorView)
                println("ACT $n finishing=${a.isFinishing} webviews=${wv.size} loaded=${wv.map { shadowOf(it).lastLoadedUrl }} title=${a.title}")
            } catch (t: Throwable) { println("ACT $n FAILED $t"); t.printStackTrace(System.out) }
        }
    }

    @Test
    fun call() {
        sdk.server.putProfile(DmaSdkRule.profile())
        val app = sdk.start()!!
        shadowOf(sdk.app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        sdk.settle()
        println("BLOOM ${sdk.get(org.fenberex.dialmyapp.company.BloomerManager::class.java).isBloomNull}")
        sdk.get(ReceivingManager::class.java).onReceive(null, Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, DmaSdkRule.NUMBER))
        sdk.settle()
        val svc = shadowOf(sdk.app).nextStartedService
        println("SERVICE $svc ${svc?.extras}")
        println("ACTIVITY ${shadowOf(sdk.app).nextStartedActivity}")
        println("REQ ${sdk.server.requests}")
    }
}
