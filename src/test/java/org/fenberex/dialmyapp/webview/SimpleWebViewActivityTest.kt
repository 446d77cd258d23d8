package org.fenberex.dialmyapp.webview

import android.app.Application
import android.webkit.WebView
import android.widget.ImageButton
import dalrolia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleWebViewActivityTest {
    @Test
    fun opensTheUrlAndClosesOnTheButton() {
        val url = "http://localhost/help"
        val intent = SimpleWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), url)
        val activity = Robolectric.buildActivity(SimpleWebViewActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.webview)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)

        activity.findViewById<ImageButton>(R.id.btn_close).performClick()
        assertTrue(activity.isFinishing)
    }
}
